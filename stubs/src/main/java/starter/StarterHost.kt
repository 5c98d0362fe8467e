// Stand-in for Stripe's starter host: the activity that starts a flow activity for a result.
package starter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class StarterHost(private val activity: Activity) {
    fun startActivityForResult(target: Class<*>, extras: Bundle, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, target).putExtras(extras), requestCode)
    }
}
