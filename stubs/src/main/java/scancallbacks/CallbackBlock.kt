// Stand-in for the card scanner's coroutine block around a callback: runs the callback when launched.
package scancallbacks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CallbackBlock(
    val callback: () -> Unit,
    val completion: Continuation<*>?,
    val arity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
