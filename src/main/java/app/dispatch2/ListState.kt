package app.dispatch2

/**
 * The hosts a request may go to, each list taken in turn: domains, their address versions and
 * tunnel hosts; [adaptive] lets the domain itself be the tunnel; [resolver] looks the hosts up.
 */
class ListState(
    @JvmField val addresses: Rotation?,
    @JvmField val versions: Rotation?,
    @JvmField val tunnelHosts: Rotation?,
    @JvmField val adaptive: Boolean,
    @JvmField val resolver: Any?,
) {
    /** Gives the items one after another, starting over after the last. */
    class Rotation(private val items: List<Any?>) {
        private var position = 0

        @Synchronized
        fun next(): Any? {
            if (items.isEmpty()) return null
            val item = items[position]
            position = (position + 1) % items.size
            return item
        }
    }
}
