/*
 * Hosts the sign-in status screen and implements ScreenContract, SignInStatusScreen and
 * DriverSession. The title and message texts are built through m_2. The four buttons, the status
 * view, the visibility control and the selector go through lazies.Lazies.create instead. Every
 * block pairs this activity with one view id. content() returns the view found under
 * android.R.id.content, the window's content frame, which holds the sign_in_status layout once
 * onCreate has set it.
 */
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
class SignInStatusActivity : BaseScreenActivity(), ScreenContract, signin.SignInStatusScreen, session.DriverSession {
    @JvmField
    val titleText = m_2 { TextBinding(this, R.id.title_text) }

    @JvmField
    val messageText = m_2 { TextBinding(this, R.id.message_text) }

    @JvmField
    val extraButton = lazies.Lazies.create { ui.binding.ButtonView(this, R.id.sign_in_extra) }

    @JvmField
    val primaryButton = lazies.Lazies.create { ui.binding.ButtonView(this, R.id.sign_in_primary) }

    @JvmField
    val secondaryButton = lazies.Lazies.create { ui.binding.ButtonView(this, R.id.sign_in_secondary) }

    @JvmField
    val tertiaryButton = lazies.Lazies.create { ui.binding.ButtonView(this, R.id.sign_in_tertiary) }

    @JvmField
    val statusView = lazies.Lazies.create { app.identity.ui.StatusView(this, R.id.sign_in_status) }

    @JvmField
    val visibility = lazies.Lazies.create { widgets.VisibilityControl(this, R.id.sign_in_visibility) }

    @JvmField
    val selector = lazies.Lazies.create { widgets.SelectorView(this, R.id.sign_in_selector) }

    /** The screen's content view. */
    override fun content(): Any? = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.sign_in_status)
    }
}
