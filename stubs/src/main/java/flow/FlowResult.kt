// Stand-in for Stripe's payment-flow result: what the relay activity hands back, packed into a Bundle.
package flow

import android.os.Bundle
import model.Source

data class FlowResult(
    val clientSecret: String? = null,
    val stripeAccountId: String? = null,
    val source: Source? = null
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("client_secret", clientSecret)
        bundle.putString("stripe_account_id", stripeAccountId)
        bundle.putParcelable("source", source)
        return bundle
    }
}
