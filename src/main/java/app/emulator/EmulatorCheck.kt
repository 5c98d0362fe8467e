package app.emulator

import android.content.Context
import android.os.Build
import java.util.concurrent.Callable

/**
 * Whether the build the app runs on describes an emulator: its fingerprint, model, maker, brand,
 * device, product or hardware names an emulator image.
 */
open class EmulatorCheck(@JvmField val context: Context) : Callable<Boolean> {
    override fun call(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        val model = Build.MODEL ?: ""
        return fingerprint.startsWith("generic") ||
            fingerprint.contains("emulator") ||
            model.contains("google_sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for") ||
            (Build.MANUFACTURER ?: "").contains("Genymotion") ||
            ((Build.BRAND ?: "").startsWith("generic") && (Build.DEVICE ?: "").startsWith("generic")) ||
            (Build.PRODUCT ?: "").let { it == "google_sdk" || it.startsWith("sdk_") || it == "sdk" } ||
            (Build.HARDWARE ?: "").let { it == "goldfish" || it == "ranchu" }
    }
}
