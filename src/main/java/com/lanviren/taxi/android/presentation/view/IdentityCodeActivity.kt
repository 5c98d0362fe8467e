/*
 * Binds the code entry screen: onCreate passes its layout to Checks.setScreenContent, fields held
 * in m_2 or Kotlin lazy build bindings from view ids, and two come from IdentityViewProvider by
 * kind.
 */
package com.lanviren.taxi.android.presentation.view

import Gj.m_2
import android.os.Bundle
import app.identity.ui.IdentityViewProvider
import app.identity.ui.SpannableTextRow
import base.BaseScreenActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.ButtonView
import ui.binding.CodeEditBinding
import verification.IdentityCodeView
import widgets.InputBinding

/**
 * Screen where the driver enters the confirmation code sent to the phone.
 */
class IdentityCodeActivity : BaseScreenActivity(), IdentityCodeView {
    val codeView: CodeEdit by lazy(LazyThreadSafetyMode.NONE) { findViewById<CodeEdit>(R.id.code_view) }
    /**
     * Kind 4 of IdentityViewProvider is cast to CodeEditBinding, so any other result throws
     * ClassCastException on first read; NONE mode takes no lock, so read it on one thread.
     */
    val codeEditBinding: CodeEditBinding by lazy(LazyThreadSafetyMode.NONE) { IdentityViewProvider(this, 4).invoke() as CodeEditBinding }
    @JvmField val backButton = m_2 { ButtonView(this, R.id.back_button) }
    @JvmField val codeInput = m_2 { InputBinding(this, R.id.code_input) }
    @JvmField val confirmButton = m_2 { ButtonView(this, R.id.confirm_button) }
    @JvmField val descriptionRow = m_2 { IdentityViewProvider(this, 3).invoke() as SpannableTextRow }
    /**
     * Hands out the codeEditBinding property, so both names reach the one instance Kotlin's lazy
     * keeps.
     */
    @JvmField val codeEdit = m_2 { codeEditBinding }
    @JvmField val resendButton = m_2 { ButtonView(this, R.id.resend_code_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.identity_code)
    }
}
