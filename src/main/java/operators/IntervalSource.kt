package operators

import app.stream.EventStream
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/** Emits 0, 1, 2... on the scheduler: the first after the initial delay, then once each period. */
class IntervalSource(
    @JvmField val initialDelay: Long,
    @JvmField val period: Long,
    @JvmField val unit: TimeUnit,
    @JvmField val scheduler: Scheduler,
) : EventStream() {
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.interval(initialDelay, period, unit, scheduler).map { it as Any }.subscribe(observer)
    }
}
