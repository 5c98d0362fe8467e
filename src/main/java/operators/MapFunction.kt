/*
 * Adapts any ObservableSource into an Observable whose every value is turned by mapper's apply.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/**
 * The values of source, each passed through mapper's apply.
 */
class MapFunction(private val source: ObservableSource<*>, private val mapper: ej.h_2) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        // The cast only fixes the element type; an exception thrown by apply ends the stream with
        // onError.
        Observable.wrap(source as ObservableSource<Any>).map { mapper.apply(it) }.subscribe(observer)
    }
}
