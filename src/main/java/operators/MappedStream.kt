/*
 * An Observable that maps each value of source through an RxJava Function, subscribing to source
 * once per observer.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * The values of source, each passed through mapper.
 */
class MappedStream(
    private val source: ObservableSource<out Any>,
    private val mapper: Function<Any, Any>,
    @JvmField val kind: Int
) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        // Observable.wrap adapts a plain source; a mapper that throws or returns null stops the
        // stream with onError.
        Observable.wrap(source).map(mapper).subscribe(observer)
    }
}
