package items

/**
 * A row that is never swiped.
 */
interface FixedItemHolder
