package config

/**
 * How a presenter's screen is shown: the kind of screen its view is built as.
 */
class ScreenConfig(@JvmField val kind: Int)
