// Stand-in for kotlinx-coroutines' launch as compiled with default arguments, under this short name: the same launch as coroutines.Launching.
package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        coroutines.Launching.launch(scope, context, start, block, mask)
}
