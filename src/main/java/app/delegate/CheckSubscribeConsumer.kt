package app.delegate

import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.security.DeviceLog
import ej.f_2

/**
 * Kind 0 runs when the emulator checks ran out of time: the stored state becomes UNKNOWN and the
 * skip is logged.
 */
class CheckSubscribeConsumer(
    @JvmField val storage: BootAwarePreferences,
    @JvmField val kind: Int
) : f_2 {
    override fun accept(o: Any?) {
        EnumPreferences.setDeviceFlag(storage, "IS_EMULATOR_KEY", EmulatorState.UNKNOWN)
        DeviceLog.logger.logError(Throwable("Can't check if device is emulator, took more than 1000 ms to check, skipping..."))
    }
}
