package com.lanviren.taxi.android.presentation.view

import Gj.m_2
import android.os.Bundle
import app.presenter2.ScreenContract
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.TextBinding

/**
 * Screen that tells the driver how the sign-in stands: a title and a message.
 */
class SignInStatusActivity : BaseScreenActivity(), ScreenContract {
    @JvmField
    val titleText = m_2 { TextBinding(this, R.id.title_text) }

    @JvmField
    val messageText = m_2 { TextBinding(this, R.id.message_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.sign_in_status)
    }
}
