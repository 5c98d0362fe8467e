package streamutil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/**
 * Adapts a stream to the Observable type the merging code takes.
 */
object StreamAdapters {
    @JvmStatic
    fun wrap(source: ObservableSource<out Any>): Observable<Any> = Observable.wrap(source).map { it }
}
