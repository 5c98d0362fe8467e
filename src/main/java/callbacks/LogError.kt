package callbacks

import logging.Logger2

/**
 * Logs an error a stream ended with.
 */
class LogError(@JvmField val logger: Logger2, @JvmField val kind: Int) : ej.f_2 {
    override fun accept(value: Any?) {
        logger.error(value as Throwable)
    }
}
