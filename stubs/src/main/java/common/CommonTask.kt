// Stand-in for the Stripe SDK's browser-return coroutine under a shrunk name: kind 19 cancels an external flow.
package common

import flowui.FlowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CommonTask(
    @JvmField val viewModel: FlowViewModel,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (kind == 19) viewModel.outcome = "canceled"
        return Unit
    }
}
