package menuitems

import android.view.View
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.lanviren.taxi.driver.R
import o2.V_2

/**
 * A side-menu row holder: its icon can show an indicator.
 */
open class MenuItemViewHolder(itemView: View) : V_2(itemView) {
    @JvmField
    val iconView: ImageViewWithIndicator = itemView.findViewById(R.id.menuItemIcon)
}
