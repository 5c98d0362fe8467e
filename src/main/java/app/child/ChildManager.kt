package app.child

import app.logging.Logger2

/**
 * Opens the pages of a screen's children and logs each call.
 */
open class ChildManager(@JvmField val context: ChildContext, @JvmField val logger: Logger2) {
    companion object {
        /** A call as it is logged, e.g. "ChildManager.showMainPage(3, RIGHT_TO_LEFT)". */
        @JvmStatic
        fun formatCall(owner: String, method: String, vararg args: Any?): String {
            return args.joinToString(", ", "$owner.$method(", ")")
        }
    }
}
