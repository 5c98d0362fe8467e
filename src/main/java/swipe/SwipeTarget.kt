package swipe

/** A row of a grouped list: its group and its place among the group's items. */
data class SwipeTarget(@JvmField val groupIndex: Int, @JvmField val itemIndex: Int)
