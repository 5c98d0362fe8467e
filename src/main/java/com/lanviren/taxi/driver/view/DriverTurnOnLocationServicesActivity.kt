/*
 * Shows the prompt to turn on location services inside a DriverSession, as a view, a location
 * screen and a view host. Its six private views come lazily from LocationItemFactory with indices
 * 0 to 5, and onCreate only sets the layout.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import android.os.Bundle
import com.lanviren.taxi.driver.R
import app.driver.ui3.LocationItemFactory
import location.LocationScreen
import locationservices.TurnOnLocationServicesView
import base.DriverSession

class DriverTurnOnLocationServicesActivity : DriverSession(), TurnOnLocationServicesView, LocationScreen, host.ViewHost {
    private val locationStatusView by lazy(LazyThreadSafetyMode.NONE, LocationItemFactory(this, 0))
    private val locationSettingsView by lazy(LazyThreadSafetyMode.NONE, LocationItemFactory(this, 1))
    private val locationEnableButton by lazy(LazyThreadSafetyMode.NONE, LocationItemFactory(this, 2))
    private val locationHelpView by lazy(LazyThreadSafetyMode.NONE, LocationItemFactory(this, 3))
    private val locationRetryButton by lazy(LazyThreadSafetyMode.NONE, LocationItemFactory(this, 4))
    private val locationProgressView by lazy(LazyThreadSafetyMode.NONE, LocationItemFactory(this, 5))

    /**
     * The empty body makes no super call, so pressing back through this method neither finishes
     * the screen nor runs the default handling.
     */
    override fun onBackPressed() {
        // Disable back key;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setActivityContent(this, R.layout.driver_screen_location)
    }
}
