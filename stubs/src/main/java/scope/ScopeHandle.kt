// Stand-in for a Compose effect scope: the tasks started in it, all closed when the scope leaves.
package scope

class ScopeHandle {
    @JvmField val tasks = mutableListOf<AutoCloseable>()

    fun close() {
        tasks.toList().forEach { it.close() }
        tasks.clear()
    }
}
