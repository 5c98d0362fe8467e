package config

import android.util.Log

/**
 * Facts about the running build. Debug logging is on when the "DriverApp" log tag is loggable at
 * DEBUG (setprop log.tag.DriverApp DEBUG).
 */
class BuildInfo(@JvmField val debugLogging: Boolean) {
    companion object {
        @JvmStatic
        val current: BuildInfo by lazy { BuildInfo(Log.isLoggable("DriverApp", Log.DEBUG)) }
    }
}
