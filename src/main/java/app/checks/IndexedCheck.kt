package app.checks

import app.emulator.EmulatorCheck

/**
 * An emulator check chosen by kind; kind 11 asks whether the kernel runs under qemu, as an
 * emulator's does (system property ro.kernel.qemu is "1").
 */
class IndexedCheck(@JvmField val kind: Int) : EmulatorCheck(null) {
    override fun call(): Boolean {
        val properties = Class.forName("android.os.SystemProperties")
        val value = properties.getMethod("get", String::class.java).invoke(null, "ro.kernel.qemu") as String?
        return value == "1"
    }
}
