// Stand-in for the Stripe SDK's PaymentConfiguration store (under app.stripe.config): the preferences the key and account are saved in.
package app.stripe.config

import android.content.Context
import android.content.SharedPreferences

class PaymentConfigurationStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
