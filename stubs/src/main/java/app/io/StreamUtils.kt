// Stand-in for Crashlytics' stream helpers: read a stream as UTF-8 text; close quietly, logging a failure.
package app.io

import android.util.Log
import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun readFully(stream: InputStream): String = stream.readBytes().toString(Charsets.UTF_8)

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: java.io.IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
