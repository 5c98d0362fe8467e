package runnables

import android.view.View

/**
 * An action a screen posts to one of its views, chosen by kind: 25 (the scheduled jobs screen's
 * root, once attached) asks for the window insets to be applied again.
 */
class PendingAction(private val kind: Int, private val view: View, private val owner: Any?) : Runnable {
    override fun run() {
        when (kind) {
            25 -> view.requestApplyInsets()
        }
    }
}
