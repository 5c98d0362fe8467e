package app.children

import java.util.LinkedList

/**
 * The pages of a screen: waiting to open, open, and queued; [manager] opens them.
 */
class ChildPages(@JvmField val manager: Any?) {
    @JvmField val pending = HashSet<Any?>()
    @JvmField val shown = HashSet<Any?>()
    @JvmField val queued = LinkedList<Any?>()
}
