package guard

import android.os.SystemClock

/**
 * Lets a click through only when [intervalMillis] have passed since the last one let through.
 */
class ClickGuard(@JvmField val intervalMillis: Long) {
    private var lastClick = 0L

    fun allow(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMillis) return false
        lastClick = now
        return true
    }
}
