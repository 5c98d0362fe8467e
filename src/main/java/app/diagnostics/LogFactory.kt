package app.diagnostics

import java.util.logging.Logger

/** Makes the log of a class, named after it. */
object LogFactory {
    @JvmStatic
    fun create(owner: Class<*>): Logger = Logger.getLogger(owner.name)
}
