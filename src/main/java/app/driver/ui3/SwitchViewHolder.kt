/*
 * Holder for one switch row, with a title, a subtitle and a switch that reports clicks through
 * ClickAdapter.
 */
package app.driver.ui3

import android.view.View
import com.lanviren.taxi.driver.R
import androidx.appcompat.widget.SwitchCompat
import app.ui.ClickAdapter
import recycler.ViewHolder
import ui.binding.ButtonView
import switches.SwitchItem

class SwitchViewHolder(itemView: View) : ViewHolder(itemView), SwitchItem {

    override val titleView: ButtonView = ButtonView(itemView, R.id.switch_title)

    override val subtitleView: ButtonView = ButtonView(itemView, R.id.subtitle)

    override val switchHolder: SwitchView =
        SwitchView(itemView, R.id.switch_view)

    /**
     * The click listener is attached once per holder, at construction. It passes the switch holder
     * and the constant 4 on to ClickAdapter.
     */
    init {
        (switchHolder.view as SwitchCompat).setOnClickListener(ClickAdapter(switchHolder, 4))
    }

}
