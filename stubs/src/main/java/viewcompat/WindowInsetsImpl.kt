// Stand-in for androidx.core's WindowInsetsCompat implementation: the platform insets and whether they were consumed.
package viewcompat

import android.view.WindowInsets

class WindowInsetsImpl(@JvmField val insets: WindowInsets) {
    fun isConsumed(): Boolean = insets.isConsumed
}
