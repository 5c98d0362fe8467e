package launching

import android.content.Context
import android.content.Intent

object ActivityStarter {
    /**
     * Lets the driver pick the app that handles intent, under the chooser title titleRes.
     */
    @JvmStatic
    fun start(context: Context, intent: Intent, titleRes: Int) {
        val chooser = Intent.createChooser(intent, context.getString(titleRes))
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
