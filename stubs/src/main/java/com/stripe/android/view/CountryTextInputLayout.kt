// Stand-in for the Stripe SDK's country picker field: its item layout, the chosen country code and its error text.
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout

class CountryTextInputLayout(context: Context, @JvmField val X0: Int) : LinearLayout(context) {
    @JvmField var selectedCountryCode: String? = null
    @JvmField var error: CharSequence? = null
    @JvmField var errorEnabled = false

    fun setError(text: CharSequence?) {
        error = text
    }

    fun setErrorEnabled(enabled: Boolean) {
        errorEnabled = enabled
    }
}
