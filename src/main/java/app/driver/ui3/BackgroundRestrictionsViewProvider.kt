/*
 * Builds one object for the background restrictions screen, picked by the integer kind fixed at
 * construction. Each call to invoke either looks up a view of the activity by id or wraps that
 * view in a binding.
 */
package app.driver.ui3

import android.view.View
import app.driver.actions.LadderView
import app.ui2.LayoutViewFactory
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity
import ui.binding.ButtonView
import ui.binding.TextBinding
import ui.binding.ToggleBinding

class BackgroundRestrictionsViewProvider(val activity: DriverBackgroundRestrictionsActivity, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ToggleBinding(activity, R.id.service_settings)
            1 -> ButtonView(activity, R.id.restrictions_title)
            2 -> TextBinding(activity, R.id.container)
            3 -> TextBinding(activity, R.id.content)
            4 -> activity.findViewById<View>(R.id.logo_image)
            5 -> BackgroundRestrictionsVisibility(activity)
            else -> {
                val itemFactory = RestrictionsHolderFactory.instance
                val factory = LayoutViewFactory(R.layout.view_restrictions_list_item, 0, itemFactory)
                LadderView(activity, R.id.restrictions, factory)
            }
        }
    }
}
