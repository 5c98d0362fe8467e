package app.tracking

/**
 * Ids of the tasks still running.
 */
class IdCache {
    @JvmField val ids = HashSet<Int>()
}
