package listmodel

/**
 * One changed section of a sectioned list: the section's index, the first changed item within it,
 * the section's position in the flat list (its header row) and the number of flat rows changed.
 */
data class RangeChange(
    @JvmField val sectionIndex: Int,
    @JvmField val itemIndex: Int,
    @JvmField val position: Int,
    @JvmField val count: Int
)
