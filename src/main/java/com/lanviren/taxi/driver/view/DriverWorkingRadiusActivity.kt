/*
 * Shows the working-radius screen on a map inside a DriverSession. onCreate turns off the peek
 * height, sets the layout, pads one view for insets and sizes another from the app-bar height. It
 * then hides the map controls and binds map padding. attach forwards callbacks to the lazily built
 * map holder.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import lazies.Lazies
import mapcontrols.ControlVisibility
import app.radius.WorkingRadiusContract
import app.driver.ui3.WorkingRadiusViewFactory
import app.driver.ui3.InsetHeightUpdater
import app.driver.ui3.PaddingViewCollector
import map.MapCallback
import base.DriverSession
import base.MapHolder
import insets.InsetsHelper
import mappadding.MapPaddingBinder
import android.os.Bundle
import android.view.View
import com.lanviren.taxi.driver.R

class DriverWorkingRadiusActivity : DriverSession(), WorkingRadiusContract {
    private val radiusMapHolder by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 0))
    @JvmField val radiusSliderView = Lazies.of(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 1))
    @JvmField val radiusValueView = Lazies.of(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 2))
    @JvmField val radiusSaveView = Lazies.of(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 3))
    @JvmField val radiusCenterView = Lazies.of(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 4))
    @JvmField val radiusLabelView = Lazies.of(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 5))

    /**
     * radiusMapHolder is cast to MapHolder on each use, and the cast throws if the factory's
     * index-0 value is not one.
     */
    override fun attach(callback: MapCallback) {
        (radiusMapHolder as MapHolder).addMapCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // disabledPeekHeight is inherited from DriverSession and is set before the layout is
        // applied.
        disabledPeekHeight = true
        Checks.setActivityContent(this, R.layout.driver_screen_working_radius)
        InsetsHelper.applyPadding(
            findViewById<View>(2131363317),
            true,
            true,
            true,
            true
        )
        // The app-bar height in pixels is read once and passed to InsetHeightUpdater, the insets
        // listener of the second view.
        val appBarHeight = resources.getDimensionPixelSize(R.dimen.scaffoldAppBarHeight)
        InsetsHelper.onApplyInsets(
            findViewById<View>(2131363315),
            InsetHeightUpdater(appBarHeight)
        )
        (radiusMapHolder as MapHolder).setControlsVisibility(ControlVisibility.INVISIBLE)
        // Runs after the layout is set, passing driverMapOverlayPadding and two
        // PaddingViewCollector instances with indices 0 and 1.
        MapPaddingBinder.bind(
            radiusMapHolder as MapHolder,
            resources.getDimensionPixelSize(R.dimen.driverMapOverlayPadding),
            PaddingViewCollector(this, 0),
            PaddingViewCollector(this, 1)
        )
    }
}
