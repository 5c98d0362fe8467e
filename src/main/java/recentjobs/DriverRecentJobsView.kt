package recentjobs

/**
 * The view side of the recent-jobs screen.
 */
interface DriverRecentJobsView
