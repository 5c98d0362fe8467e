package com.lanviren.taxi.driver.view

import content.Checks
import com.lanviren.taxi.driver.R
import app.messaging3.PushListener
import clicks.OnClickAdapter
import app.driver.actions.ActionConsumer
import android.os.Bundle
import android.widget.Button
import app.driver.ui3.SyncTimeViewFactory
import base.DriverSession
import util.Lazies

class DriverSyncTimeActivity : DriverSession(), PushListener {
    private val syncTimeView by Lazies.of(SyncTimeViewFactory(this, 0))
    private val syncServerView by Lazies.of(SyncTimeViewFactory(this, 1))
    private val syncOffsetView by Lazies.of(SyncTimeViewFactory(this, 2))
    private val syncStatusView by Lazies.of(SyncTimeViewFactory(this, 3))
    private val syncButtonView by Lazies.of(SyncTimeViewFactory(this, 4))
    private val syncResultView by Lazies.of(SyncTimeViewFactory(this, 5))
    private val syncErrorView by Lazies.of(SyncTimeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setActivityContent(this, R.layout.driver_sync_time_layout)
        // Clicks are forwarded through OnClickAdapter to ActionConsumer(this, 15). The lookup
        // works only after the layout is set, and an absent button throws here.
        findViewById<Button>(2131363096).setOnClickListener(OnClickAdapter(ActionConsumer(this, 15)))
    }
}
