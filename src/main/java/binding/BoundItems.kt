package binding

/** A list row's view. */
interface BoundView

/** Binds an item into a row's view. */
interface ItemBinder<T> {
    fun bind(value: Any?, holder: BoundView)
}

/** Items with the binder their rows are bound by. */
class BoundItems(@JvmField val items: List<*>, @JvmField val binder: ItemBinder<*>)
