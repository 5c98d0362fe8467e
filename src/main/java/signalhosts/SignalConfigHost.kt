package signalhosts

/**
 * Where remote-config signals are set from: its log and the delegate that holds the client.
 */
class SignalConfigHost(@JvmField val logger: Any?, @JvmField val delegate: Any?)
