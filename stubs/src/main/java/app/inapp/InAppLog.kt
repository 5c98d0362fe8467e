// Stand-in for Firebase In-App Messaging's display log and its impression timer listener.
package app.inapp

import android.util.Log

object InAppLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("FIAM.Display", message)
    }
}

interface ImpressionTimerListener {
    fun onFinish()
}
