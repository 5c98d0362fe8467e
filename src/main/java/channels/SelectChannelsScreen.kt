package channels

/**
 * A screen that shows the choice of channels.
 */
interface SelectChannelsScreen : screens.BaseContext
