package app.navigation

import app.transition.Hand

/**
 * Opens screens for a result.
 */
interface Navigator {
    fun open(screen: Class<*>, requestCode: Int, hand: Hand?)
}
