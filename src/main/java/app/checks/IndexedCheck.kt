package app.checks

import java.util.concurrent.Callable

/**
 * A device check chosen by kind; kind 11 asks whether the kernel runs under qemu, as an emulator's
 * does (system property ro.kernel.qemu is "1").
 */
class IndexedCheck(@JvmField val kind: Int) : Callable<Boolean> {
    override fun call(): Boolean {
        val properties = Class.forName("android.os.SystemProperties")
        val value = properties.getMethod("get", String::class.java).invoke(null, "ro.kernel.qemu") as String?
        return value == "1"
    }
}
