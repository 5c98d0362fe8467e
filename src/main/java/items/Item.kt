package items

/** A list item, with the payload it was made from. */
open class Item(@JvmField val payload: Any?)
