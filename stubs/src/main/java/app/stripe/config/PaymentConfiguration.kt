// Stand-in for the Stripe SDK's PaymentConfiguration (under app.stripe.config): the publishable key and account, and the one instance in use.
package app.stripe.config

import app.args.ComponentArgs

class PaymentConfiguration(publishableKey: String, stripeAccountId: String?) : ComponentArgs(publishableKey, stripeAccountId) {
    companion object {
        @JvmStatic
        var instance: PaymentConfiguration? = null
    }
}
