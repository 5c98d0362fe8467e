// Stand-ins for kotlinx-coroutines under short names: the job key and handle, start modes, and launch with default arguments (the real launch).
package async

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias JobHandle = Job

object JobLookup {
    @JvmField val KEY: CoroutineContext.Key<Job> = Job
}

enum class StartMode(@JvmField val start: CoroutineStart) {
    DEFAULT(CoroutineStart.DEFAULT),
}

object Launcher {
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: StartMode?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start?.start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
