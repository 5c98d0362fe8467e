package loading

import app.resources.ResourceProvider

/**
 * The text a loading overlay shows, read from the screen's texts; kind 1 is the plain loading text.
 */
class LoadingText(@JvmField val texts: ResourceProvider, @JvmField val kind: Int) {
    override fun toString(): String = texts.loadingText()
}
