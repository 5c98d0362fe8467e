package selectitem

/**
 * The view side of the item-selection screen.
 */
interface SelectItemView
