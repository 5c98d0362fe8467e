// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under a shrunk name: the view whose window insets it controls.
package app.viewcompat

import android.view.View

open class InsetsControllerImpl30(@JvmField val view: View, @JvmField val kind: Int)
