package app.emulator

import android.content.Context
import android.os.Build
import app.observable.ObservableProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.util.concurrent.Callable

/**
 * One emulator check; getObservable runs it for each subscriber and gives whether it found an
 * emulator. This one asks whether the build describes one: its fingerprint, model, maker, brand,
 * device, product or hardware names an emulator image.
 */
open class EmulatorCheck(@JvmField val context: Context?) : ObservableProvider, Callable<Boolean> {
    override fun getObservable(): bj.t_2 {
        val check = Single.fromCallable(this)
        return object : bj.t_2() {
            override fun subscribeActual(observer: SingleObserver<in Any>) {
                check.subscribe(observer)
            }
        }
    }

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
