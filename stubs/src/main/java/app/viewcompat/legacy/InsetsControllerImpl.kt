// Stand-in for androidx.core's WindowInsetsControllerCompat legacy Impl under a shrunk name: the view whose window insets it controls.
package app.viewcompat.legacy

import android.view.View

open class InsetsControllerImpl(@JvmField val view: View, @JvmField val kind: Int)
