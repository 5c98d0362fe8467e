package tracking

/**
 * The ids of the orders being tracked.
 */
object TrackedOrders {
    @JvmField
    val ids: MutableSet<Any?> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}
