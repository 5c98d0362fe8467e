package app.root

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Whether the device is rooted: the build is signed with test keys, or an su binary sits in one of
 * the places root tools put it. kind and flag are kept as the caller gave them.
 */
class RootCheck(@JvmField val context: Context, @JvmField val kind: Int, @JvmField val flag: Boolean) {
    fun check(): Boolean {
        if ((Build.TAGS ?: "").contains("test-keys")) {
            return true
        }
        return SU_PATHS.any { File(it, "su").exists() }
    }

    companion object {
        @JvmField
        val SU_PATHS = listOf("/system/bin", "/system/xbin", "/sbin", "/system/sd/xbin", "/system/bin/failsafe", "/data/local/xbin", "/data/local/bin", "/data/local", "/su/bin")
    }
}
