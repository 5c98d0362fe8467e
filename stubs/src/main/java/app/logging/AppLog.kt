// Stand-in for an SDK's shared logger.
package app.logging

import logging.Logger2

object AppLog {
    @JvmField
    val logger: Logger2 = Logger2.forClass(AppLog::class.java)
}
