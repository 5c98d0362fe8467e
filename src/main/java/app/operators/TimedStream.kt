/*
 * Stamps each value of the source with the scheduler's time in milliseconds by wrapping it in a
 * Timed; subscription, error and completion pass through unchanged.
 */
package app.operators

import app.stream.EventStream
import app.stream.Scheduler
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Timed
import java.util.concurrent.TimeUnit

/**
 * Each value of the source, stamped with the scheduler's time in milliseconds when it arrived.
 */
class TimedStream(private val source: ObservableSource<Any>, private val scheduler: Scheduler?) : EventStream() {
    override fun subscribeActual(observer: Observer<in Any>) {
        source.subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            override fun onNext(t: Any) {
                // The time is read when the value arrives; a null scheduler fails here, at the
                // first value, not at construction.
                observer.onNext(Timed(t, scheduler!!.now(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS))
            }

            override fun onError(e: Throwable) = observer.onError(e)

            override fun onComplete() = observer.onComplete()
        })
    }
}
