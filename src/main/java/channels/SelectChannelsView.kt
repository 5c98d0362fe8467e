package channels

/**
 * The channel selection screen, as its presenter sees it.
 */
interface SelectChannelsView
