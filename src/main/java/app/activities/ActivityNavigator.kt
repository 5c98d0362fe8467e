package app.activities

import android.app.Activity
import android.content.Intent
import app.navigation.Navigator
import app.transition.Hand

/**
 * Opens screens as activities of [activity], for a result (the request code also in the intent, so
 * the app's node host hands the screen the node kept under it), with the transition asked for.
 */
open class ActivityNavigator(@JvmField val activity: Activity) : Navigator {
    override fun open(screen: Class<*>, requestCode: Int, hand: Hand?) {
        activity.startActivityForResult(Intent(activity, screen).putExtra(screens.ScreenNavigator.EXTRA_REQUEST_CODE, requestCode), requestCode)
        if (hand != null) {
            activity.overridePendingTransition(hand.enterAnim, hand.exitAnim)
        }
    }
}
