package lists

/** A list row's view. */
interface ItemView

/** Binds an item into a list row's view. */
interface ItemBinder {
    fun bind(t: Any?, u: ItemView)
}
