/*
 * Builds one object for the channel selection screen, picked by the integer kind, so a caller can
 * ask for each view binding by number. Kind 2 builds the switch list, styled with a ListStyle
 * decoration.
 */
package app.driver.ui3

import app.driver.actions.LadderView
import app.ui2.LayoutViewFactory
import com.lanviren.taxi.driver.R
import decoration.ListStyle
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity
import ui.binding.ButtonView
import ui.binding.TextBinding

class ChannelsViewProvider(val activity: DriverSelectChannelsActivity, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ButtonView(activity, R.id.channels_title)
            1 -> ButtonView(activity, R.id.channels_subtitle)
            // Rows are inflated from the switch item layout and turned into SwitchViewHolder
            // instances through ViewHolderFactory.instance.
            2 -> {
                val itemFactory = ViewHolderFactory.instance
                val factory = LayoutViewFactory(R.layout.view_switch_item, 0, itemFactory)
                val decoration = ListStyle(activity, null, null)
                LadderView(activity, R.id.channels, factory, itemDecoration = decoration)
            }
            else -> TextBinding(activity, R.id.save)
        }
    }
}
