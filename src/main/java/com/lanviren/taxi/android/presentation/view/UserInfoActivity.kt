/*
 * Hosts the user info screen and implements UserInfoView, setting the user_info layout through
 * Checks.setScreenContent in onCreate. Each public field holds what m_2 returns for a block that
 * builds one binding (a chip, an image or a text) from this activity and its view id.
 */
package com.lanviren.taxi.android.presentation.view

import Gj.m_2
import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import ui.binding.ChipBinding
import ui.binding.ImageView2
import ui.binding.TextBinding
import userinfo.UserInfoView

/**
 * Screen with the driver's name, avatar and email.
 */
class UserInfoActivity : BaseScreenActivity(), UserInfoView {
    @JvmField
    val nameChip = m_2 { ChipBinding(this, R.id.name_chip) }

    @JvmField
    val avatarImage = m_2 { ImageView2(this, R.id.avatar_image) }

    @JvmField
    val emailText = m_2 { TextBinding(this, R.id.email_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.user_info)
    }
}
