package items

/**
 * Groups released together: releasing the section releases each of its groups.
 */
class ReleasableSection(val groups: List<ReleasableGroup>) {
    companion object {
        @JvmStatic
        fun release(section: ReleasableSection) {
            section.groups.forEach { ReleasableGroup.release(it) }
        }
    }
}
