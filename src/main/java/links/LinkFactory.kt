package links

/**
 * The source a screen's links are made from; for the settings screen (kind 27) the settings
 * repository.
 */
class LinkFactory(@JvmField val source: Any?, @JvmField val kind: Int)
