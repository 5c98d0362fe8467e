package operators

import app.stream.EventStream
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/**
 * The source's values that pass the predicate. kind tells the shrunk variants apart; each of them
 * filters the same way.
 */
class FilterOperator(@JvmField val source: ObservableSource<*>, @JvmField val predicate: ej.i_2, @JvmField val kind: Int) : EventStream() {
    override fun subscribeActual(observer: Observer<in Any>) {
        @Suppress("UNCHECKED_CAST")
        Observable.wrap(source as ObservableSource<Any>).filter { predicate.test(it) }.subscribe(observer)
    }
}
