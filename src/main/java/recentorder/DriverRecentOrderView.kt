package recentorder

/**
 * The view side of the recent-order screen.
 */
interface DriverRecentOrderView
