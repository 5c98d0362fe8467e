package app.rx

import app.stream.EventStream
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A stream that its owner pushes into; observers get only what is pushed after they subscribed.
 */
class EventSubject private constructor(private val subject: PublishSubject<Any>) : EventStream(), Observer<Any> {
    override fun subscribeActual(observer: Observer<in Any>) {
        subject.subscribe(observer)
    }

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: Any) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    companion object {
        @JvmStatic
        fun create(): EventSubject = EventSubject(PublishSubject.create())
    }
}
