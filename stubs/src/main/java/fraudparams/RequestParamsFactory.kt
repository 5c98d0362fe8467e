// Stand-in for a payment SDK's fraud-detection parameters source: labels of the device's display and build, the app's version and package, and the language.
package fraudparams

import android.content.Context
import android.os.Build
import java.util.Locale

class RequestParamsFactory(@JvmField val context: Context) {
    val displayLabel: String
        get() {
            val metrics = context.resources.displayMetrics
            return "${metrics.widthPixels}x${metrics.heightPixels}"
        }

    val buildLabel: String
        get() = Build.DISPLAY

    val versionLabel: String?
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

    val applicationKey: String
        get() = context.packageName

    val languageTag: String?
        get() = Locale.getDefault().toLanguageTag()
}
