package com.lanviren.taxi.android.presentation.view

import Gj.m_2
import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.ButtonView
import ui.binding.TextBinding
import widgets.InputBinding

/**
 * Screen of the phone sign-in (PhoneCodeController): the driver types the phone number and asks
 * for the code; a refused phone is shown below.
 */
class PhoneCodeActivity : BaseScreenActivity() {
    @JvmField val phoneInput = m_2 { InputBinding(this, R.id.phone_input) }
    @JvmField val sendButton = m_2 { ButtonView(this, R.id.send_code_button) }
    @JvmField val errorText = m_2 { TextBinding(this, R.id.phone_error) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.phone_code)
    }
}
