package F9

import support.AppContextHolder

/**
 * Facts about the installed app, read through the application context.
 */
object AppInfo {
    /**
     * The app's label as the launcher shows it.
     */
    @JvmStatic
    val label: CharSequence
        get() {
            val context = AppContextHolder.context
            return context.applicationInfo.loadLabel(context.packageManager)
        }
}
