/*
 * Row holder that builds its header, detail and footer ButtonView bindings and a VehicleInfoHolder
 * on the row's item icon once, when the row view is first held.
 */
package app.driver.ui3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.IconItemView
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView

class ItemHolder(view: View) : RecyclerView.ViewHolder(view), IconItemView {

    val headerHolder: ButtonView = ButtonView(view, R.id.header, 0)

    val detailHolder: ButtonView = ButtonView(view, R.id.detail, 0)

    val vehicleInfo: VehicleInfoHolder = VehicleInfoHolder(view)

    val footerHolder: ButtonView = ButtonView(view, R.id.footer, 0)

}
