// Stand-in for the Stripe SDK's launchAndCollect lambda under a shrunk name: hands each value of the flow to the card widget or card number field, while the owner's scope lives.
package E2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class o_2(@JvmField val owner: Any?, @JvmField val flow: StateFlow<Boolean>, completion: Any?, @JvmField val target: Any) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        flow.collect { eligible ->
            when (target) {
                is com.stripe.android.view.CardMultilineWidget -> target.isCbcEligible = eligible
                is com.stripe.android.view.CardNumberEditText -> target.isCbcEligible = eligible
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
