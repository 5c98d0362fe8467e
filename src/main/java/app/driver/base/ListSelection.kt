package app.driver.base

/**
 * The selection of a list: the position selected, and whether more than one row may be selected.
 */
class ListSelection(@JvmField var position: Int, @JvmField val multiple: Boolean)
