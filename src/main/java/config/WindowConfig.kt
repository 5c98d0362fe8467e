package config

/**
 * How many jobs may be queued and running at once.
 */
class WindowConfig(val queuedLimit: Long, val runningLimit: Long)
