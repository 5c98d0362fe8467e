package binding

/**
 * A row holder that a [StateBinder] fills from its item.
 */
interface BindableHolder
