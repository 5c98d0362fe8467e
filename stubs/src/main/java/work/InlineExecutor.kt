// Stand-ins for WorkManager's internals under short names: the direct executor, the cancel flag setter, the guarded foreground/work runner and the coroutine block that completes a future.
package work

import futures.FutureCompleter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

enum class InlineExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

/** Raises the flag when run (kind 0 for a foreground action, 1 for work). */
class CancelFlagSetter(@JvmField val flag: AtomicBoolean, @JvmField val kind: Int) : Runnable {
    override fun run() = flag.set(true)
}

/** Runs the block given as a coroutine and completes the future with its result or failure. */
class FutureBlockRunner(
    @JvmField val block: Function2<*, *, *>,
    @JvmField val completer: FutureCompleter,
    @JvmField val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The block may suspend: it then completes the future when it resumes this coroutine.
        val resume = object : Continuation<Any?> {
            override val context = continuation.context

            override fun resumeWith(result: Result<Any?>) {
                result.fold({ completer.set(it) }, { completer.setException(it) })
                continuation.resumeWith(Result.success(Unit))
            }
        }
        val value = try {
            (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, resume)
        } catch (e: Throwable) {
            completer.setException(e)
            return Unit
        }
        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        completer.set(value)
        return Unit
    }
}
