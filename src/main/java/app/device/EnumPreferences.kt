package app.device

import logs.LogSink

/**
 * Values read from disk, cached by key so the disk is read once per key.
 */
object EnumPreferences {
    @JvmField val logger = LogSink("EnumPreferences")

    /** The logger under the name the device checks read. */
    @JvmField val LOGGER = logger
    @JvmField val cache = java.util.LinkedHashMap<String, String>()

    /** The same in-memory cache under the name the cached-value supplier reads. */
    @JvmField val enumCache = cache

    /**
     * Stores the flag's name on disk and in the cache, so later reads need not touch the disk.
     */
    /**
     * The constant of values() whose name is stored under key: read from memory when cached, else
     * from disk and then cached; completes without a value when nothing is stored.
     */
    @JvmStatic
    fun observeEnum(storage: BootAwarePreferences, key: String, values: Function0<Any?>): bj.h_2 {
        val stored = io.reactivex.rxjava3.core.Maybe.defer {
            val cached = cache[key]
            if (cached != null) {
                logger.debug("Got value for $key = $cached from memory")
                return@defer io.reactivex.rxjava3.core.Maybe.just(cached)
            }
            val read = storage.prefs.getString(key, null) ?: return@defer io.reactivex.rxjava3.core.Maybe.empty<String>()
            logger.log("Got value for $key = $read from disk")
            cache[key] = read
            io.reactivex.rxjava3.core.Maybe.just(read)
        }.map<Any> { name -> (values.invoke() as Array<*>).first { (it as Enum<*>).name == name }!! }
        return object : bj.h_2() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.MaybeObserver<in Any>) {
                stored.subscribe(observer)
            }
        }
    }

    /** setDeviceFlag under the name the device checks use. */
    @JvmStatic
    fun save(storage: BootAwarePreferences, key: String, value: Enum<*>) = setDeviceFlag(storage, key, value)

    @JvmStatic
    fun setDeviceFlag(storage: BootAwarePreferences, key: String, value: Enum<*>) {
        storage.prefs.edit().putString(key, value.name).apply()
        cache[key] = value.name
        logger.debug("Set value for $key = ${value.name}")
    }
}
