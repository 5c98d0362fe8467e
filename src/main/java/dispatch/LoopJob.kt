package dispatch

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * One job of a dispatch loop: when it may start (item), how many runs are still wanted, how many
 * were handed out and not yet started (queued) and how many are running; work makes one run.
 */
class LoopJob(val item: DelayedItem, val work: Supplier<out SingleSource<out Any>>) {
    @Volatile var wanted = 0L
    @Volatile var queued = 0L
    @Volatile var running = 0L
}
