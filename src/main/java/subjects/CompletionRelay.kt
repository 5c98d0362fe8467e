package subjects

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.subjects.SingleSubject
import reactive.Operation

/**
 * An operation completed by hand: every subscriber gets the value passed to onSuccess, or the error
 * passed to onError.
 */
class CompletionRelay : Operation() {
    private val subject = SingleSubject.create<Any>()

    fun onSuccess(value: Any) {
        subject.onSuccess(value)
    }

    fun onError(error: Throwable) {
        subject.onError(error)
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        subject.subscribe(observer)
    }
}
