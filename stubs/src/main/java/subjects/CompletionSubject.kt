// Stand-in for RxJava's CompletableSubject under a short name: completes or fails its observers once.
package subjects

import io.reactivex.rxjava3.subjects.CompletableSubject

class CompletionSubject {
    @JvmField val subject: CompletableSubject = CompletableSubject.create()

    fun onError(error: Throwable) = subject.onError(error)

    fun onComplete() = subject.onComplete()
}
