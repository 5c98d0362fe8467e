/*
 * Shows the registration-completed screen: onCreate sets its layout, and four public holders over
 * RegistrationCompletedProviders indices 0 to 3 let other classes reach its views.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import base.BaseActivity
import app.driver.ui3.RegistrationCompletedViewFactory as RegistrationCompletedProviders
import registration.DriverRegistrationCompletedView
import screens.ScreenSetup

class DriverRegistrationCompletedActivity : BaseActivity(), DriverRegistrationCompletedView {

    /**
     * Each holder runs its provider once, on the first read of .value, without locking, so reads
     * belong on the main thread.
     */
    @JvmField val titleView = lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedProviders(this, 0))
    @JvmField val messageView = lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedProviders(this, 1))
    @JvmField val statusIconView = lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedProviders(this, 2))
    @JvmField val continueButton = lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedProviders(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.setContentLayout(this, 2131558685)
    }

    companion object {
        const val RESULT_CODE = 0
    }
}
