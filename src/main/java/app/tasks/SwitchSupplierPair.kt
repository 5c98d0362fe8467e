package app.tasks

import dispatch.LoopJob
import dispatch.LoopState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import java.util.function.Supplier

/**
 * Makes a value from two arguments, chosen by kind. Kind 22 starts one run of the dispatch loop's
 * job whose item is second (first is the LoopState): the run counts as queued until it is
 * subscribed to, then as running until it ends.
 */
class SwitchSupplierPair(val kind: Int, val first: Any?, val second: Any?) : Supplier<Any?> {
    override fun get(): Any? {
        val state = first as LoopState
        val job = state.jobs.values.first { (it as LoopJob).item === second } as LoopJob
        synchronized(job) {
            job.wanted--
            job.queued++
        }
        return Single.defer {
            synchronized(job) {
                job.queued--
                job.running++
            }
            job.work.get()
        }.doFinally { synchronized(job) { job.running-- } }
    }
}
