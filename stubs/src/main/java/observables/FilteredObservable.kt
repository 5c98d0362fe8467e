// Stand-in for RxJava's ObservableFilter under a short name: passes the items the predicate accepts.
package observables

import reactive.ValuePredicate
import streams.ObservableStream

class FilteredObservable(source: ObservableStream, predicate: ValuePredicate<Any?>, @JvmField val kind: Int) :
    ObservableStream(source.filter { predicate.test(it) })
