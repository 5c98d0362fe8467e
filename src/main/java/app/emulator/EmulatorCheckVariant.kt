package app.emulator

import android.content.Context
import android.telephony.TelephonyManager
import java.io.File

/**
 * Kind 0 looks for the files an emulator image carries (its qemu pipes and props tool); any other
 * kind asks the telephony service, which names the emulator's network operator "Android".
 */
class EmulatorCheckVariant(context: Context, @JvmField val kind: Int) : EmulatorCheck(context) {
    override fun call(): Boolean {
        if (kind == 0) {
            return EMULATOR_FILES.any { File(it).exists() }
        }
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return "android".equals(telephony?.networkOperatorName, ignoreCase = true)
    }

    companion object {
        @JvmField
        val EMULATOR_FILES = listOf("/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props")
    }
}
