/*
 * Binds the title view of an offers list header row, as OffersRowSpec requires.
 */
package app.driver.ui3

import android.view.View
import com.lanviren.taxi.driver.R
import app.orders.OffersRowSpec
import recycler.ViewHolder
import ui.binding.ButtonView

class HeaderViewHolder(headerView: View) : ViewHolder(headerView), OffersRowSpec {

    override val titleView: ButtonView = ButtonView(headerView, R.id.title)

}
