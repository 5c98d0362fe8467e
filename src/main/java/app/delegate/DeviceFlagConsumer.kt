/*
 * Stores the outcome of a device check in boot-aware storage. Kind 0 records the emulator result
 * as YES or NO, and any other kind marks root status UNKNOWN and logs that the root check was
 * skipped.
 */
package app.delegate

import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.security.DeviceLog
import app.security.RootState
import cj.c_2
import ej.f_2

class DeviceFlagConsumer(
    @JvmField val storage: BootAwarePreferences,
    @JvmField val kind: Int
) : f_2 {

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val isEmulator = o as Boolean
                EnumPreferences.setDeviceFlag(storage, "IS_EMULATOR_KEY", if (isEmulator) EmulatorState.YES else EmulatorState.NO)
            }
            else -> {
                o as c_2

                EnumPreferences.setDeviceFlag(storage, "IS_ROOTED_KEY", RootState.UNKNOWN)

                DeviceLog.logger.logError(Throwable("Can't check if device is rooted, took more than 1000 ms to check, skipping..."))
            }
        }
    }
}
