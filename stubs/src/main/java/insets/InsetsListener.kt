// Stand-in for androidx.core's OnApplyWindowInsetsListener as the bottom-sheet insets helper implements it: applies the window insets to a view and answers them.
package insets

import android.view.View
import viewcompat.WindowInsetsState

interface InsetsListener {
    fun applyInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState
}
