/*
 * Shows the time-synchronization screen inside a DriverSession and takes pushes as a PushListener.
 * Seven views come lazily from SyncTimeViewFactory with indices 0 to 6. onCreate sets the layout
 * and wires one button to an ActionConsumer.
 */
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
    @JvmField val syncTimeView = Lazies.of(SyncTimeViewFactory(this, 0))
    @JvmField val syncServerView = Lazies.of(SyncTimeViewFactory(this, 1))
    @JvmField val syncOffsetView = Lazies.of(SyncTimeViewFactory(this, 2))
    @JvmField val syncStatusView = Lazies.of(SyncTimeViewFactory(this, 3))
    @JvmField val syncButtonView = Lazies.of(SyncTimeViewFactory(this, 4))
    @JvmField val syncResultView = Lazies.of(SyncTimeViewFactory(this, 5))
    @JvmField val syncErrorView = Lazies.of(SyncTimeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setActivityContent(this, R.layout.driver_sync_time_layout)
        // Clicks go through OnClickAdapter to an ActionConsumer built with this activity and 15.
        // The lookup follows setActivityContent, so the layout is already in place.
        findViewById<Button>(2131363096).setOnClickListener(OnClickAdapter(ActionConsumer(this, 15)))
    }
}
