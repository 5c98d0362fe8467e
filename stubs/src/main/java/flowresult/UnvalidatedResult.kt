// Stand-in for the Stripe SDK's unvalidated payment flow result: what an authentication flow hands back, as a Bundle.
package flowresult

import android.os.Bundle

data class UnvalidatedResult(
    val clientSecret: String? = null,
    val flowOutcome: Int = 0,
    val exception: Exception? = null,
    val canCancelSource: Boolean = false,
    val sourceId: String? = null,
    val stripeAccountId: String? = null,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("client_secret", clientSecret)
        putInt("flow_outcome", flowOutcome)
        putSerializable("exception", exception)
        putBoolean("should_cancel_source", canCancelSource)
        putString("source_id", sourceId)
        putString("stripe_account_id", stripeAccountId)
    }

    companion object {
        /** A copy with the outcome, exception and cancel flag given (mask: the default-argument mask of the call). */
        @JvmStatic
        fun copyDefault(result: UnvalidatedResult, flowOutcome: Int, exception: Exception?, canCancelSource: Boolean, mask: Int): UnvalidatedResult =
            result.copy(flowOutcome = flowOutcome, exception = exception, canCancelSource = canCancelSource)
    }
}
