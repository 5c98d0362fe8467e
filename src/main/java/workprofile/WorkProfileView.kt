package workprofile

/**
 * The view side of the work-profile screen.
 */
interface WorkProfileView : WorkProfileContract
