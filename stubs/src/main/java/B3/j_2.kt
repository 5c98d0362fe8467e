// Stand-in for B3.j_2 (Firebase datatransport's Logging under a shrunk name): t logs a formatted debug line, v an error, under the TRuntime. tag prefix.
package B3

import android.util.Log

object j_2 {
    @JvmStatic
    fun t(tag: String, format: String, arg: Any?) {
        if (Log.isLoggable("TRuntime.$tag", Log.DEBUG)) Log.d("TRuntime.$tag", String.format(format, arg))
    }

    @JvmStatic
    fun v(tag: String, message: String, error: Throwable?) {
        if (Log.isLoggable("TRuntime.$tag", Log.ERROR)) Log.e("TRuntime.$tag", message, error)
    }
}
