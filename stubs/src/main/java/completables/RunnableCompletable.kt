// Stand-in for RxJava's CompletableFromRunnable under a short name: runs the runnable on each subscription.
package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver

class RunnableCompletable(@JvmField val runnable: Runnable, @JvmField val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.fromRunnable(runnable).subscribe(observer)
    }
}
