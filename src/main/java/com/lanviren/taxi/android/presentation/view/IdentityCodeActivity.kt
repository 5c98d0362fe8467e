package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.identity.ui.IdentityViewProvider
import base.BaseScreenActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.CodeEditBinding

/**
 * Screen where the driver enters the confirmation code sent to the phone.
 */
class IdentityCodeActivity : BaseScreenActivity() {
    val codeView: CodeEdit by lazy(LazyThreadSafetyMode.NONE) { findViewById<CodeEdit>(R.id.code_view) }
    val codeEditBinding: CodeEditBinding by lazy(LazyThreadSafetyMode.NONE) { IdentityViewProvider(this, 4).invoke() as CodeEditBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.identity_code)
    }
}
