package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * A stream of a screen's values or events (app.stream.EventStream is one).
 */
abstract class ListStream : Observable<Any>() {
    companion object {
        /** A stream of the list's items, in order, that then completes. */
        @JvmStatic
        fun fromList(list: List<*>): ListStream {
            val items: List<Any> = list.map { checkNotNull(it) }
            return object : ListStream() {
                override fun subscribeActual(observer: Observer<in Any>) {
                    Observable.fromIterable<Any>(items).subscribe(observer)
                }
            }
        }
    }
}
