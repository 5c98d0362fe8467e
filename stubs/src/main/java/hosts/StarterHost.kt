// Stand-in for the Stripe SDK's AuthActivityStarterHost (shrunk name): the activity that starts auth screens.
package hosts

import android.app.Activity
import android.content.Intent

class StarterHost(@JvmField val activity: Activity) {
    fun startActivityForResult(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
