package repositories

/**
 * The base address links are checked against, the processor that handles them and the log.
 */
class ConfigHolder(@JvmField val baseUrl: Any?, @JvmField val service: Any?, @JvmField val logSink: Any?)
