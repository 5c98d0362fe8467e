// Stand-in for Compose's snapshot system as an unobserved read needs it: the current snapshot of the thread, its read observer, and leaving and restoring it.
package app.snapshot

class Snapshot(private var observer: ((Any) -> Unit)?) {
    fun readObserver(): ((Any) -> Unit)? = observer

    internal fun setObserver(value: ((Any) -> Unit)?) {
        observer = value
    }
}

object Snapshots {
    private val current = ThreadLocal<Snapshot?>()

    @JvmStatic
    fun current(): Snapshot? = current.get()

    /** Stops [snapshot] recording reads; gives the snapshot that was current. */
    @JvmStatic
    fun enterUnobserved(snapshot: Snapshot?): Snapshot? {
        val previous = current.get()
        snapshot?.setObserver(null)
        return previous
    }

    /** Gives [snapshot] its read observer back and makes [previous] current again. */
    @JvmStatic
    fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
        snapshot?.setObserver(observer)
        current.set(previous)
    }
}
