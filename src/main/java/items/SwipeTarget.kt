package items

/**
 * A list position to scroll to, with the pixel offset of the item from the list's top.
 */
data class SwipeTarget(val position: Int, val offset: Int)
