package paddings

import android.view.View

/**
 * The views whose padding follows the screen's insets, each with the extra padding it keeps.
 */
class DynamicPaddingsScope {
    val views = mutableListOf<Pair<View, Int>>()
}
