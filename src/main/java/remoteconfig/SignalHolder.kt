package remoteconfig

/**
 * The signals to send to remote config.
 */
class SignalHolder(@JvmField val settings: ConfigBuilder)
