package drivers

import store.ItemStore

/**
 * Reports the driver's status as an analytics user property; its repository's cache holds the
 * latest status items and their updates.
 */
class StatusTracker @JvmOverloads constructor(
    @JvmField val propertyReporter: PropertyReporter?,
    @JvmField val repository: Repository = Repository(Cache(ItemStore(0), Bj.h_2<Any>()))
) {
    fun interface PropertyReporter {
        fun setUserProperty(name: String, value: String?)
    }

    class Repository(@JvmField val cache: Cache)

    class Cache(@JvmField val store: ItemStore, @JvmField val updates: Bj.h_2<Any>)
}
