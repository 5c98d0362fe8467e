package app.security

import logging.Logger2

/**
 * The log of the device integrity checks (emulator and root).
 */
object DeviceLog {
    @JvmField
    val logger: Logger2 = Logger2.forClass(DeviceLog::class.java)
}
