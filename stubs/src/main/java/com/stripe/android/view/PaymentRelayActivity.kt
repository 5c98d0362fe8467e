// Stand-in for Stripe's payment relay activity: it hands the request it was started with back as its result, with no payment made.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentRelayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtras(intent.extras ?: Bundle()))
        finish()
    }
}
