// Stand-in for Compose's SnapshotStateObserver (short name): d the applied changes not yet drained, a drains them into the changed set, c runs the notification, b sends it.
package app.dispatch6

import java.util.concurrent.atomic.AtomicReference

class H0_2(@JvmField val c: Any, private val onChanged: (Set<Any?>) -> Unit) {
    @JvmField val d = AtomicReference<Any?>(null)
    private val changed = LinkedHashSet<Any?>()

    /** Takes every pending change set; true when any changed object is waiting to be notified. */
    fun a(): Boolean {
        while (true) {
            val value = d.getAndSet(null) ?: break
            synchronized(changed) {
                if (value is Set<*>) changed.addAll(value) else (value as List<*>).forEach { changed.addAll(it as Set<*>) }
            }
        }
        return synchronized(changed) { changed.isNotEmpty() }
    }

    fun b() {
        val notified = synchronized(changed) { LinkedHashSet(changed).also { changed.clear() } }
        if (notified.isNotEmpty()) onChanged(notified)
    }
}
