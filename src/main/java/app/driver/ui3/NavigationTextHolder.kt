package app.driver.ui3

import android.app.Activity
import ui.binding.TextBinding

/**
 * The navigation hint line of the on-the-way screen: a text binding over the view with the given id.
 */
class NavigationTextHolder(activity: Activity, id: Int) : TextBinding(activity, id)
