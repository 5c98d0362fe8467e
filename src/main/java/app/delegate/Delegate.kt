package app.delegate

/**
 * The object a named delegate hands its work to.
 */
open class Delegate
