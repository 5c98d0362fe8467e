package binding

/**
 * A list item that a [StateBinder] shows in its holder.
 */
interface BindableItem
