package pool

/**
 * An item kept in a pool for reuse; what it refers to is cleared before it goes back.
 */
class PooledItem {
    @JvmField var source: Any? = null
    @JvmField var value: Any? = null
}
