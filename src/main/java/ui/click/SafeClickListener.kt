package ui.click

import android.os.SystemClock
import android.view.View
import java.util.function.Consumer

/**
 * Passes the clicked view to the consumer, ignoring a click that comes less than
 * [MIN_INTERVAL_MS] after the last one passed on (a double tap runs the action once).
 */
class SafeClickListener(private val consumer: Consumer<Any?>) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL_MS) {
            return
        }
        lastClickTime = now
        consumer.accept(view)
    }

    companion object {
        const val MIN_INTERVAL_MS = 500L
    }
}
