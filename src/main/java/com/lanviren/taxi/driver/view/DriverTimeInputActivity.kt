/*
 * Shows a time-entry screen as a TimeInputView. Three public Lazy fields from
 * DriverTimeInputViewFactory, indices 0 to 2, also back three private delegated properties, so
 * each pair shares one cached value.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import timeinput.TimeInputView
import android.os.Bundle
import com.lanviren.taxi.driver.R
import android.view.WindowManager
import app.driver.ui3.DriverTimeInputViewFactory
import base.BaseScreenActivity

class DriverTimeInputActivity : BaseScreenActivity(), TimeInputView {
    @JvmField val button = lazy(LazyThreadSafetyMode.NONE, DriverTimeInputViewFactory(this, 0))
    private val timeInputViewModel by button
    @JvmField val text = lazy(LazyThreadSafetyMode.NONE, DriverTimeInputViewFactory(this, 1))
    private val timeInputPicker by text
    @JvmField val timeInfo = lazy(LazyThreadSafetyMode.NONE, DriverTimeInputViewFactory(this, 2))
    private val timeInputButton by timeInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.isFinishing) {
            return
        }
        Checks.setScreenContent(this, R.layout.driver_screen_time_input)
        // Keeps the soft keyboard shown whenever this window gets input focus. It is applied only
        // when the activity is not finishing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
