package app.device

import logs.LogSink

/**
 * Values read from disk, cached by key so the disk is read once per key.
 */
object EnumPreferences {
    @JvmField val logger = LogSink("EnumPreferences")
    @JvmField val cache = java.util.LinkedHashMap<String, String>()

    /** The same in-memory cache under the name the cached-value supplier reads. */
    @JvmField val enumCache = cache

    /**
     * Stores the flag's name on disk and in the cache, so later reads need not touch the disk.
     */
    @JvmStatic
    fun setDeviceFlag(storage: BootAwarePreferences, key: String, value: Enum<*>) {
        storage.prefs.edit().putString(key, value.name).apply()
        cache[key] = value.name
        logger.debug("Set value for $key = ${value.name}")
    }
}
