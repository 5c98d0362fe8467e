// Stand-in for the Stripe SDK's 3DS2 transaction screen: the activity its challenge runs in, with its lifecycle.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class Stripe3ds2TransactionActivity : Activity(), LifecycleOwner {
    private val registry = LifecycleRegistry()

    override fun getLifecycle(): Lifecycle = registry
}
