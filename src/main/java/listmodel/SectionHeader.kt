package listmodel

/**
 * The header row of a section of a list.
 */
interface SectionHeader
