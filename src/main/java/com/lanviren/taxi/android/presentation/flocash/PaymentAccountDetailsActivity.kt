package com.lanviren.taxi.android.presentation.flocash

import Gj.m_2
import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import paymentaccount.PaymentAccountDetailsView
import ui.binding.ButtonView
import ui.binding.ChipBinding
import ui.binding.ProgressView
import ui.binding.TextBinding

/**
 * Screen with the details of the driver's payment account: the account, its holder, number and
 * provider, with a title, an error text and a progress image.
 */
class PaymentAccountDetailsActivity : BaseScreenActivity(), PaymentAccountDetailsView {
    @JvmField
    val backButton = m_2 { ButtonView(this, R.id.back_button) }

    @JvmField
    val titleText = m_2 { TextBinding(this, R.id.title_text) }

    @JvmField
    val progress = m_2 { ProgressView(this, R.id.progress) }

    @JvmField
    val accountChip = m_2 { ChipBinding(this, R.id.account_chip) }

    @JvmField
    val errorText = m_2 { TextBinding(this, R.id.error_text) }

    @JvmField
    val holderChip = m_2 { ChipBinding(this, R.id.holder_chip) }

    @JvmField
    val numberChip = m_2 { ChipBinding(this, R.id.number_chip) }

    @JvmField
    val providerChip = m_2 { ChipBinding(this, R.id.provider_chip) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.payment_account_details)
    }
}
