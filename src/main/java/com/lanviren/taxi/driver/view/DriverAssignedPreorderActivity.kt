/*
 * Shows an assigned preorder on a screen that appears over the lock screen, turns the display on
 * and keeps it on. createScreenParams supplies two layouts and two colors from the current
 * BrowserHost theme. Four holders come from one factory and differ only by the index they pass.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import orderviews.AssignedPreorderView
import app.driver.ui3.AssignedPreorderViewFactory
import presentation.OrderScreenActivity
import app.driver.ui3.ScreenCreationParams
import theme.BrowserHost

class DriverAssignedPreorderActivity : OrderScreenActivity(), AssignedPreorderView {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so reads from several threads could create a
     * holder more than once.
     */
    @JvmField
    val statusHolder = lazy(LazyThreadSafetyMode.NONE, AssignedPreorderViewFactory(this, 0))
    @JvmField
    val waitingForCallHolder = lazy(LazyThreadSafetyMode.NONE, AssignedPreorderViewFactory(this, 1))
    @JvmField
    val inServiceHolder = lazy(LazyThreadSafetyMode.NONE, AssignedPreorderViewFactory(this, 2))
    @JvmField
    val noneHolder = lazy(LazyThreadSafetyMode.NONE, AssignedPreorderViewFactory(this, 3))

    /**
     * Read from the theme at call time: the background comes from secondaryPalette, and the second
     * color is shade 9 of basePalette.
     */
    override fun createScreenParams(): ScreenCreationParams {
        val themeManager = BrowserHost.from(this)

        return ScreenCreationParams(
                2131558506,
                2131558535,
                themeManager.secondaryPalette.background,
                themeManager.basePalette.shade(9)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show over the lock screen and keep the screen on
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        // INVISIBLE rather than GONE, so the view still keeps its space in the layout.
        findViewById<View>(2131362716).apply {
            visibility = View.INVISIBLE
        }
    }
}
