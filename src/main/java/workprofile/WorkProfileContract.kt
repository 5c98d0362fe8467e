package workprofile

/**
 * The work-profile screen as the field extractor reads it.
 */
interface WorkProfileContract
