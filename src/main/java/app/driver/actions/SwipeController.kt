package app.driver.actions

import items.SwipeTarget

/**
 * Drives swipes on a driver list.
 */
open class SwipeController {
    companion object {
        /**
         * No scroll target.
         */
        @JvmField
        val NONE = SwipeTarget(-1, 0)
    }
}
