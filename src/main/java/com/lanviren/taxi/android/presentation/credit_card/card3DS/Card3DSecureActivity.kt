package com.lanviren.taxi.android.presentation.credit_card.card3DS

import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView
import ui.binding.TextBinding

/**
 * The screen where a card payment's 3-D Secure check is completed: the bank's page (its address)
 * and a cancel.
 */
open class Card3DSecureActivity : BaseScreenActivity() {
    @JvmField
    val page: Lazy<TextBinding> = lazy { TextBinding(this, R.id.card_3ds_page) }

    @JvmField
    val cancel: Lazy<ButtonView> = lazy { ButtonView(this, R.id.card_3ds_cancel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_3ds_screen)
    }
}
