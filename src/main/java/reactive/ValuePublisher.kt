package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Publishes each value handed to it to its current subscribers.
 */
class ValuePublisher<T : Any> {
    private val subject = PublishSubject.create<T>()

    fun onNext(value: T) {
        subject.onNext(value)
    }

    fun observe(): Observable<T> = subject
}
