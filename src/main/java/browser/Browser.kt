package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

object Browser {
    /** Opens the address in the device's browser. */
    @JvmStatic
    fun open(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
