/*
 * Shows or hides a badge in one of two layouts: inside a rating menu row, or the app version badge
 * together with its parent. Each constructor fixes mode, and setVisible reads it on every call to
 * decide which views change.
 */
package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView

/**
 * Shows or hides a badge together with the view it belongs to; [mode] tells which kind of badge this is.
 */
class RatingBadge : ButtonView {
    constructor(container: View, itemHolder: RatingItemViewHolder) : super(container, R.id.ratingBadgeView) {
        this.itemHolder = itemHolder
        this.container = null
        this.mode = 0
    }

    constructor(container: View) : super(container, R.id.appVersionTitle) {
        val v = container.findViewById<View>(R.id.appVersionBadgeParent)
        this.itemHolder = null
        this.container = v
        this.mode = 1
    }

    private val itemHolder: RatingItemViewHolder?
    private val container: Any?

    private val mode: Int

    override fun setVisible(isVisible: Boolean) {
        when (mode) {
            // Mode 0 toggles the row's whole rating container rather than the bound view, and GONE
            // also frees its layout space.
            0 -> (itemHolder as RatingItemViewHolder).ratingContainerView.visibility = if (isVisible) View.VISIBLE else View.GONE
            else -> {
                // Mode 1 toggles the bound version title and also its parent, which was found once
                // at construction.
                super.setVisible(isVisible)
                (container as View).visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
