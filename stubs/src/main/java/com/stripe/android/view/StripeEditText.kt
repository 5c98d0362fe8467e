// Stand-in for the Stripe SDK's StripeEditText: a text field of a card form.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

open class StripeEditText(context: Context) : EditText(context)
