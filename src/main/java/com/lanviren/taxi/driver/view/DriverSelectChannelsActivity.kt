/*
 * Shows the channel-selection screen. Four private delegates are built lazily by
 * ChannelsViewProvider with indices 0 to 3. Each public field is created from a lambda that reads
 * one of those delegates, so reading it can trigger the provider on first use.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import android.os.Bundle
import app.driver.ui3.ChannelsViewProvider
import base.BaseScreenActivity
import channels.SelectChannelsView
import com.lanviren.taxi.driver.R

class DriverSelectChannelsActivity : BaseScreenActivity(), SelectChannelsView, channels.SelectChannelsScreen {
    @JvmField
    val confirmButton = lazies.Lazies.create { channelsViewModel }
    @JvmField
    val cancelButton = lazies.Lazies.create { channelsRepository }
    @JvmField
    val ladderView = lazies.Lazies.create { channelsAdapter }
    @JvmField
    val descriptionText = lazies.Lazies.create { channelsPresenter }
    private val channelsViewModel by lazy(LazyThreadSafetyMode.NONE, ChannelsViewProvider(this, 0))
    private val channelsRepository by lazy(LazyThreadSafetyMode.NONE, ChannelsViewProvider(this, 1))
    private val channelsAdapter by lazy(LazyThreadSafetyMode.NONE, ChannelsViewProvider(this, 2))
    private val channelsPresenter by lazy(LazyThreadSafetyMode.NONE, ChannelsViewProvider(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The early return leaves the content unset when the base onCreate has left the activity
        // finishing.
        if (isFinishing) {
            return
        }
        Checks.setScreenContent(this, R.layout.driver_select_channel_screen)
    }
}
