package Td

/**
 * The padding a view had before window insets were added to it; [d] is its bottom.
 */
class v_2(@JvmField val d: Int)
