package restrictionviews

/**
 * The background-restrictions screen, as its presenter sees it.
 */
interface BackgroundRestrictionsView
