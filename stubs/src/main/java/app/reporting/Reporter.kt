// Stand-in for the Stripe SDK's Logger: writes its messages to the Android log when enabled.
package app.reporting

import android.util.Log

class Reporter(@JvmField val enabled: Boolean) {
    fun info(message: String) {
        if (enabled) Log.i(TAG, message)
    }

    fun error(message: String, error: Throwable?) {
        if (enabled) Log.e(TAG, message, error)
    }

    private companion object {
        const val TAG = "StripeSdk"
    }
}
