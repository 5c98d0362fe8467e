// Stand-in for the Kotlin runtime's continuation of a compiled suspend function under this package's name: resuming it re-enters the function through invokeSuspend (with the value, or the runtime's failure holder), and a finished result or failure goes on to the continuation that called it.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuation(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** Runs the function on from where it stopped; returns its value, or the suspend marker. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { FailureHolder.of(it) } ?: result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion?.resumeWith(outcome)
    }
}
