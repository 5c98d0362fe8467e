package app.delegate

/**
 * A delegate known by a name: its text and the delegate that does the work.
 */
open class NamedBase(@JvmField val text: String?, @JvmField val delegate: Delegate?)
