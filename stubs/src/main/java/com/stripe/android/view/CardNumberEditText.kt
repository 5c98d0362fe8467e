// Stand-in for the Stripe SDK's CardNumberEditText: the card number field; isCbcEligible whether the card's brand may be chosen.
package com.stripe.android.view

import android.content.Context

class CardNumberEditText(context: Context) : StripeEditText(context) {
    @JvmField var isCbcEligible: Boolean = false
}
