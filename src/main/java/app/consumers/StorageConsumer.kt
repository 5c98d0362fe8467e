package app.consumers

import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.security.RootState
import ej.f_2

/**
 * Kind 29 stores a root check's answer under IS_ROOTED_KEY: YES when rooted, NO otherwise.
 */
class StorageConsumer(
    @JvmField val storage: BootAwarePreferences,
    @JvmField val kind: Int
) : f_2 {
    override fun accept(o: Any?) {
        val rooted = o as Boolean
        EnumPreferences.setDeviceFlag(storage, "IS_ROOTED_KEY", if (rooted) RootState.YES else RootState.NO)
    }
}
