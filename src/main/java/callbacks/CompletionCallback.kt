package callbacks

import async.DeferredResult
import concurrent.Completer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * Called when a job completes, by kind: 10 hands the deferred's outcome (value, cancellation or
 * error) to the completer.
 */
class CompletionCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (kind) {
            10 -> {
                val completer = first as Completer
                when (cause) {
                    null -> completer.set((second as DeferredResult).getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(cause)
                }
            }
        }
    }
}
