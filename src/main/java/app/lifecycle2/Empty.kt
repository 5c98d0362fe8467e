package app.lifecycle2

/**
 * Extras with no entries.
 */
object Empty : CreationExtras()
