// Stand-in for Xg.c_2 (the Stripe SDK's logger factory under a shrunk name): b writes to the platform log.
package Xg

import android.util.Log

object c_2 {
    @JvmField
    val b: b_2 = object : b_2 {
        override fun info(message: String) {
            Log.i("StripeSdk", message)
        }

        override fun error(message: String, t: Throwable?) {
            Log.e("StripeSdk", message, t)
        }
    }
}
