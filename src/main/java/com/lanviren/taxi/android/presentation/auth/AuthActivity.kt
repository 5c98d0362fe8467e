package com.lanviren.taxi.android.presentation.auth

import base.BaseScreenActivity
import launcher.ResultLauncher
import logging.Logger2
import results.SenderInput

/**
 * The sign-in screen; it can launch the system's phone number picker through an intent sender.
 */
open class AuthActivity : BaseScreenActivity() {
    @JvmField
    val logger: Logger2 = Logger2.forClass(AuthActivity::class.java)

    @JvmField
    val intentSenderLauncher = ResultLauncher<SenderInput> { input ->
        startIntentSenderForResult(input.intentSender, PHONE_NUMBER_REQUEST, input.fillInIntent, input.flagsMask, input.flagsValues, 0)
    }

    companion object {
        const val PHONE_NUMBER_REQUEST = 1
    }
}
