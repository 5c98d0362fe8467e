package items

/**
 * Items released together: releasing the group releases each of its items once.
 */
class ReleasableGroup(val items: List<ReleasableItem>) {
    companion object {
        @JvmStatic
        fun release(group: ReleasableGroup) {
            group.items.forEach { ReleasableItem.release(it) }
        }
    }
}
