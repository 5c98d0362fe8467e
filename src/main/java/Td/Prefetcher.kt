package Td

import android.content.Context

/**
 * Background warm-up run while the launcher shows. Kind 0 loads the app's default preferences
 * from disk, so the first screen that reads them does not wait for the file.
 */
class Prefetcher(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all
        }
    }
}
