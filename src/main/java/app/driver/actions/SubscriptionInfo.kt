package app.driver.actions

import android.app.Activity
import ui.binding.TextBinding

/**
 * Binds the text about the driver's subscription.
 */
class SubscriptionInfo(activity: Activity, id: Int) : TextBinding(activity, id)
