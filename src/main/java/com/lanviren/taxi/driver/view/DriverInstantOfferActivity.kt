/*
 * Instant offer screen that shows over the lock screen with the display kept on. Eight view
 * providers from one factory, indices 0 to 7, are created through Lazies.create.
 * createScreenParams picks two layouts and two colors from the current theme, and applyBottomInset
 * passes the bottom inset on as padding to one container.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import lazies.Lazies
import orderviews.InstantOfferView
import app.driver.ui3.DriverInstantOfferViewFactory
import presentation.OfferScreenActivity
import app.driver.ui3.ScreenCreationParams
import theme.BrowserHost

class DriverInstantOfferActivity : OfferScreenActivity(), InstantOfferView {

    /**
     * The providers differ only in their index argument, 0 through 7.
     */
    @JvmField
    val viewProvider0 = Lazies.create(DriverInstantOfferViewFactory(this, 0))
    @JvmField
    val viewProvider1 = Lazies.create(DriverInstantOfferViewFactory(this, 1))
    @JvmField
    val viewProvider2 = Lazies.create(DriverInstantOfferViewFactory(this, 2))
    @JvmField
    val viewProvider3 = Lazies.create(DriverInstantOfferViewFactory(this, 3))
    @JvmField
    val viewProvider4 = Lazies.create(DriverInstantOfferViewFactory(this, 4))
    @JvmField
    val viewProvider5 = Lazies.create(DriverInstantOfferViewFactory(this, 5))
    @JvmField
    val viewProvider6 = Lazies.create(DriverInstantOfferViewFactory(this, 6))
    @JvmField
    val viewProvider7 = Lazies.create(DriverInstantOfferViewFactory(this, 7))

    /**
     * Same shape as the preorder screen, but the background comes from accentPalette; shade 9 of
     * basePalette is the second color.
     */
    override fun createScreenParams(): ScreenCreationParams {
        val themeManager = BrowserHost.from(this)

        return ScreenCreationParams(
                2131558515,
                2131558516,
                themeManager.accentPalette.background,
                themeManager.basePalette.shade(9)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show over the lock screen and keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    }

    /**
     * Calls the base first, then sets only the bottom padding of one container and resets its
     * left, top and right padding to 0. Example: an inset of 48 gives padding (0, 0, 0, 48).
     */
    override fun applyBottomInset(padBottom: Int) {
        super.applyBottomInset(padBottom)

        findViewById<ViewGroup>(2131362666).setPadding(0, 0, 0, padBottom)
    }
}
