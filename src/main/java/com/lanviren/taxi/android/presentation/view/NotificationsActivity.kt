/*
 * Hosts the notifications screen and implements NotificationsView. onCreate sets
 * notifications_screen as its content through Checks.setScreenContent. Each of the four public
 * fields, exposed to Java as a plain field by @JvmField, holds what m_2 returns for a block that
 * builds one binding from this activity and a view id.
 */
package com.lanviren.taxi.android.presentation.view

import Gj.m_2
import android.os.Bundle
import app.driver.actions.LadderView
import app.ui2.LayoutViewFactory
import base.BaseScreenActivity
import com.lanviren.taxi.driver.R
import content.Checks
import notifications.NotificationRow
import notifications.NotificationsView
import ui.binding.ButtonView
import ui.binding.ProgressView

/**
 * Screen listing the driver's notifications, with a back button, a progress image and an action
 * button.
 */
class NotificationsActivity : BaseScreenActivity(), NotificationsView {
    @JvmField
    val backButton = m_2 { ButtonView(this, R.id.back_button) }

    /**
     * Each row of the list is inflated from notification_row and wrapped in a NotificationRow
     * built from what the factory passes in.
     */
    @JvmField
    val notificationsList = m_2 { LadderView(this, R.id.notifications_list, LayoutViewFactory(R.layout.notification_row, 0) { NotificationRow(it) }) }

    @JvmField
    val progress = m_2 { ProgressView(this, R.id.progress) }

    @JvmField
    val actionButton = m_2 { ButtonView(this, R.id.action_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.notifications_screen)
    }
}
