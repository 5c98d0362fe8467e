/*
 * Base holder for side-menu rows that finds the icon and title views once, wraps them in binding
 * helpers and gives each row a click handler tied to itself.
 */
package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.R
import app.menu.MenuItemView
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import o2.V_2
import ui.binding.ButtonView
import ui.binding.ProgressView

abstract class BaseMenuViewHolder(itemView: View) : V_2(itemView), MenuItemView {
    @JvmField val iconView = itemView.findViewById<ImageViewWithIndicator>(R.id.menuItemIcon)
    /**
     * Properties initialize in declaration order, so iconView is already found here, while
     * subclass properties are not yet set when IndicatorToggle receives this.
     */
    val iconHolder: ProgressView = ProgressView(iconView)
    val clickHandler = IndicatorToggle(this, 0)
    val titleHolder: ButtonView = ButtonView(itemView, R.id.menuItemTitle, 0)
}
