/*
 * Shows the driver's floating-bubble settings screen. A ComposeView renders MainBubbleView, which
 * receives the activity that holds the ViewState fields and bubbleController. On every resume,
 * updateBubbleState refreshes the toggle from the overlay permission and a stored preference.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import com.lanviren.taxi.driver.R
import composables.MainBubbleView
import overlay.ScreenOverlayView
import state.ToggleState
import state.ViewState
import app.driver.actions.ActionConsumer
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.compose.ui.platform.ComposeView
import base.BaseScreenActivity

class DriverScreenOverlayActivity : BaseScreenActivity(), ScreenOverlayView {
    @JvmField val bubbleEnabledState = ViewState()
    @JvmField val bubbleVisibleState = ViewState()
    @JvmField val bubblePositionState = ViewState()
    @JvmField val bubbleController = ToggleState()

    fun updateBubbleState() {
        // Without the draw-over-other-apps permission, the toggle shows off whatever the stored
        // flag says. With it, the toggle follows DRIVER_BUBBLE_ENABLED, or false when the flag was
        // never saved.
        bubbleController.checked.setValue(
            when {
                !Settings.canDrawOverlays(this) -> false
                else -> getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                    .getBoolean("DRIVER_BUBBLE_ENABLED", false)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bubbleController.apply {
            // The consumer and visibility are set before the layout and composable exist.
            bubbleActionsConsumer = ActionConsumer(this@DriverScreenOverlayActivity, 14)
            setVisible(true)
        }
        Checks.setScreenContent(this, R.layout.driver_screen_overlay)
        findViewById<ComposeView>(R.id.overlay_view).setContent {
            MainBubbleView(this@DriverScreenOverlayActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        updateBubbleState()
    }
}
