package sections

/**
 * Base of the holders of a feed's sections.
 */
abstract class SectionsBase
