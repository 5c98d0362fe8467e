// Stand-in for material's BottomSheetBehavior as its insets listener sets it: the top inset (w), whether the bottom/left/right padding follows the system insets (o, p, q), whether the left/right/top margins do (s, t, u), the bottom inset (v) and the gesture inset (m); M() recomputes the peek height from them.
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    @JvmField var w = 0
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var s = false
    @JvmField var t = false
    @JvmField var u = false
    @JvmField var v = 0
    @JvmField var m = 0
    @JvmField var peekHeight = 0
    @JvmField var calculatedPeekHeight = 0

    /** The peek height grows by the larger of the bottom inset and the gesture inset. */
    fun M() {
        calculatedPeekHeight = peekHeight + maxOf(v, m)
    }
}
