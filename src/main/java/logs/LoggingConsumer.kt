package logs

import logging.Logger2

/**
 * Logs an error a stream ended with, through the logger it was given (a Logger2 or a LogSink);
 * kind tells the steps apart in the message.
 */
class LoggingConsumer(@JvmField val logger: Any?, @JvmField val kind: Int) : ej.f_2 {
    override fun accept(value: Any?) {
        val error = value as Throwable?
        when (logger) {
            is Logger2 -> logger.warn("Step $kind failed", error)
            is LogSink -> logger.log("Step $kind failed: $error")
        }
    }
}
