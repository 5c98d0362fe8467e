// Stand-in for androidx.core's WindowInsetsCompat implementation: the platform insets and whether they were consumed.
package viewcompat

import android.view.WindowInsets

class WindowInsetsImpl(@JvmField val insets: WindowInsets) {
    fun isConsumed(): Boolean = insets.isConsumed

    /** The insets of the given types (the compat type bits the platform shares: bars, caption, ime, gestures, cutout). */
    fun getInsets(typeMask: Int): android.graphics.Insets = insets.getInsets(typeMask and 0xFF)
}
