/*
 * Side-menu row whose secondary text is coloured by a mode 0 TextColorStyler, which picks primary,
 * highlight or alert colours.
 */
package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.R
import app.menu.TextMenuItemView

class TextItemViewHolder(itemView: View) : BaseMenuViewHolder(itemView), TextMenuItemView {
    val textColorStyler = TextColorStyler(itemView, R.id.secondaryText, 0)
}
