/*
 * Side-menu row with a rating area; its badge is given this holder and later shows or hides
 * ratingContainerView through it.
 */
package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.R
import android.view.ViewGroup
import app.menu.RatingMenuItemView

class RatingItemViewHolder(itemView: View) : BaseMenuViewHolder(itemView), RatingMenuItemView {
    val ratingContainerView =
        itemView.findViewById<ViewGroup>(R.id.ratingContainerView)
    val ratingBadge = RatingBadge(itemView, this)
}
