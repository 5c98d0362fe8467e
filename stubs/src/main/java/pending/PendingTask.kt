// Stand-in for the Stripe SDK's browser-return coroutine under a shrunk name: kind 5 keeps the flow pending on a URL that is neither its success nor its cancel URL.
package pending

import flowui.FlowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PendingTask(
    @JvmField val viewModel: FlowViewModel,
    @JvmField val url: String,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (kind == 5) {
            viewModel.returnUrl = url
            viewModel.outcome = "pending"
        }
        return Unit
    }
}
