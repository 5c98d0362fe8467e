package pipeline

import logging.Logger2

/**
 * Logs how long a transport request took from startMillis: mode 0 when it succeeded, mode 1 when
 * it failed (with the error).
 */
class TimingCallback(
    @JvmField val owner: Any?,
    @JvmField val requestId: Long,
    @JvmField val startMillis: Long,
    @JvmField val mode: Int,
) : ej.f_2 {
    override fun accept(value: Any?) {
        val elapsed = System.currentTimeMillis() - startMillis
        if (mode == 0) {
            LOGGER.debug("Request #{} succeeded in {} ms.", requestId, elapsed)
        } else {
            LOGGER.log(loglevels.LogLevel.WARNING, value as Throwable?, "Request #{} failed after {} ms.", requestId, elapsed)
        }
    }

    companion object {
        private val LOGGER = Logger2.forClass(TimingCallback::class.java)
    }
}
