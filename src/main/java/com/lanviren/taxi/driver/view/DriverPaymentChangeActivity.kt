/*
 * Shows the payment-change screen: onCreate sets its layout, and four public holders expose views
 * built by DriverPaymentChangeProviders with indices 0 to 3.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import base.BaseActivity
import app.driver.ui3.DriverPaymentChangeViewFactory as DriverPaymentChangeProviders
import paymentchange.DriverPaymentChangeView
import screens.ScreenSetup

class DriverPaymentChangeActivity : BaseActivity(), DriverPaymentChangeView {
    /**
     * Each provider is the lazy initializer, so it runs once on the first read of .value, with no
     * locking, which keeps reads on the main thread.
     */
    @JvmField val methodLabel = lazy(LazyThreadSafetyMode.NONE, DriverPaymentChangeProviders(this, 0))
    @JvmField val cardLabel = lazy(LazyThreadSafetyMode.NONE, DriverPaymentChangeProviders(this, 1))
    @JvmField val amountLabel = lazy(LazyThreadSafetyMode.NONE, DriverPaymentChangeProviders(this, 2))
    @JvmField val confirmButton = lazy(LazyThreadSafetyMode.NONE, DriverPaymentChangeProviders(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.setContentLayout(this, 2131558531)
    }

    companion object {
        const val RESULT_CODE = 0
    }
}
