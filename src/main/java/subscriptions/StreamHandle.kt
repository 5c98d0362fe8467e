package subscriptions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The stream of a screen's events as its controller built it; subscribing subscribes to the source.
 */
class StreamHandle(private val source: Observable<Any>) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        source.subscribe(observer)
    }
}
