package app.tasks

import android.app.ActivityThread
import android.content.pm.PackageInfo

/**
 * The app's build, read from its package once, when first asked for.
 */
object LazyHolder {
    class BuildInfo(@JvmField val buildNumber: Any?, @JvmField val version: Any?)

    @JvmStatic
    val buildInfo: BuildInfo by lazy {
        val app = ActivityThread.currentApplication()
        val info: PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        BuildInfo(info.longVersionCode.toString(), info.versionName)
    }
}
