package transport

/**
 * Tracks which objects hold a transport in use; the transport is in use while any does.
 */
class InUseTracker {
    val inUse = LinkedHashSet<Any>()

    fun update(used: Boolean, holder: Any) {
        if (used) inUse.add(holder) else inUse.remove(holder)
    }

    fun isInUse(): Boolean = inUse.isNotEmpty()
}
