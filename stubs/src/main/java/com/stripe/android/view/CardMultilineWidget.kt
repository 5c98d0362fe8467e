// Stand-in for the Stripe SDK's CardMultilineWidget: the card form; O the account the card is taken on behalf of, isCbcEligible whether its brand may be chosen (shown by the brand chooser's visibility).
package com.stripe.android.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class CardMultilineWidget(context: Context) : LinearLayout(context) {
    @JvmField var O: String? = null
    @JvmField val brandChooser = View(context).also { it.visibility = View.GONE; addView(it) }

    var isCbcEligible: Boolean = false
        set(value) {
            field = value
            brandChooser.visibility = if (value) View.VISIBLE else View.GONE
        }
}
