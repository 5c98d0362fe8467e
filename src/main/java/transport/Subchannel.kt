package transport

/**
 * One connection of a channel: its transport and who keeps it in use.
 */
class Subchannel(val transport: Any) {
    val inUseTracker = InUseTracker()
}
