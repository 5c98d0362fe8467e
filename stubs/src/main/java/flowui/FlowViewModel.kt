// Stand-ins for the Stripe SDK's browser-return view model and its coroutines (shrunk names): the flow being run, the dispatcher of its work, the success and cancel URLs, and the outcome each step sets.
package flowui

import androidx.lifecycle.d0_2
import flows.LaunchFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class FlowViewModel(@JvmField val flow: LaunchFlow, @JvmField val workDispatcher: CoroutineDispatcher) : d0_2() {
    /** "completed", "canceled" or "pending" once a step ran. */
    @JvmField @Volatile var outcome: String? = null
    /** The URL the flow returned with. */
    @JvmField @Volatile var returnUrl: String? = null
}

class UrlState(@JvmField val successUrl: String, @JvmField val cancelUrl: String)

/** Primary (kind 0) or secondary (kind 1) flow: finishes it, completed or canceled. */
class FlowTask(
    @JvmField val viewModel: FlowViewModel,
    @JvmField val canceled: Boolean,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.outcome = if (canceled) "canceled" else "completed"
        return Unit
    }
}

/** External flow returned on its success URL: completed with that URL. */
class UrlTask(
    @JvmField val url: String,
    @JvmField val viewModel: FlowViewModel,
    @JvmField val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.returnUrl = url
        viewModel.outcome = "completed"
        return Unit
    }
}
