// Stand-in for kotlinx-coroutines' launch as compiled with default arguments, under this shrunk name: the same launch as coroutines.Launching.
package ek

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object G_2 {
    @JvmStatic
    fun v(scope: D_2, context: kotlin.coroutines.CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        coroutines.Launching.launch(scope, context, start, block, mask)
}
