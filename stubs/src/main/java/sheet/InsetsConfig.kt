// Stand-in for material's bottom-sheet insets setup: the behavior the insets go to and whether gesture insets count.
package sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

class InsetsConfig(@JvmField val behavior: BottomSheetBehavior<*>, @JvmField val handleGestureInsets: Boolean)
