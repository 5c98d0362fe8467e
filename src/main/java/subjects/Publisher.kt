package subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands each value it is given to its current observers. */
class Publisher : Observable<Any>() {
    private val subject = PublishSubject.create<Any>()

    fun onNext(value: Any) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in Any>) {
        subject.subscribe(observer)
    }
}
