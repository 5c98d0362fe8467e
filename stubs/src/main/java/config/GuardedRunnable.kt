// Stand-in for WorkManager's guarded future runner under a short name: runs the action unless the cancel flag is up, completing the future with its result or failure.
package config

import foreground.ForegroundAction
import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

class GuardedRunnable(
    @JvmField val cancelled: AtomicBoolean,
    @JvmField val completer: FutureCompleter,
    @JvmField val action: Any,
    @JvmField val kind: Int = 0,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            val result = if (kind == 1) (action as ForegroundAction).run() else (action as Function0<*>).invoke()
            completer.set(result)
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
