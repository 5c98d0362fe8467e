package binding

/**
 * The restriction the driver picked among the exit options; value is the picked one.
 */
class RestrictionChoice(@JvmField val value: Any?)
