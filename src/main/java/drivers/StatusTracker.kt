package drivers

/**
 * Reports the driver's status as an analytics user property.
 */
class StatusTracker(@JvmField val propertyReporter: PropertyReporter?) {
    fun interface PropertyReporter {
        fun setUserProperty(name: String, value: String?)
    }
}
