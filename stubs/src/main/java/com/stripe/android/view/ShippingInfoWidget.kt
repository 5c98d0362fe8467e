// Stand-in for the Stripe SDK's shipping form: c fills it from shipping information.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import shipping.ShippingFields

class ShippingInfoWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField
    val nameField = EditText(context).also { addView(it) }
    @JvmField
    val phoneField = EditText(context).also { addView(it) }
    @JvmField
    val addressField = EditText(context).also { addView(it) }

    /**
     * Fills just three fields, unlike Stripe's widget with separate address parts.
     */
    fun c(fields: ShippingFields) {
        nameField.setText(fields.name)
        phoneField.setText(fields.phone)
        addressField.setText(fields.address)
    }
}
