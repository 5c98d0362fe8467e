package availability

import io.reactivex.rxjava3.subjects.CompletableSubject

object PlayServicesAvailability {
    /**
     * Completes once Play services were found available.
     */
    @JvmField
    val completion: CompletableSubject = CompletableSubject.create()
}
