package u4

import android.os.Looper

object B_2 {
    /**
     * Throws IllegalStateException with [message] unless called on the main thread.
     */
    @JvmStatic
    fun e(message: String) {
        check(Looper.myLooper() == Looper.getMainLooper()) { message }
    }

    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun i(value: Any?) {
        requireNotNull(value)
    }
}
