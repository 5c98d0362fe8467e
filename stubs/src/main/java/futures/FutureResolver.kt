// Stand-ins for androidx.concurrent's CallbackToFutureAdapter Resolver and Completer under short names: the completer sets the future's value or failure; its cancellation future tells listeners when the future is cancelled.
package futures

import java.util.concurrent.Executor

interface FutureResolver<T> {
    fun attach(completer: FutureCompleter): Any?
}

class FutureCompleter(@JvmField val cancellationFuture: CancellationFuture?) {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var failure: Throwable? = null
    @JvmField @Volatile var done = false

    fun set(result: Any?): Boolean {
        if (done) return false
        value = result
        done = true
        return true
    }

    fun setException(error: Throwable): Boolean {
        if (done) return false
        failure = error
        done = true
        return true
    }
}

/** Tells its listeners, each on its executor, once the future is cancelled. */
class CancellationFuture {
    private val listeners = ArrayList<Pair<Runnable, Executor>>()
    @JvmField @Volatile var cancelled = false

    fun addListener(listener: Runnable, executor: Executor) {
        synchronized(listeners) {
            if (!cancelled) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    fun cancel() {
        val toRun = synchronized(listeners) {
            cancelled = true
            listeners.toList().also { listeners.clear() }
        }
        toRun.forEach { (listener, executor) -> executor.execute(listener) }
    }
}
