// Stand-in for androidx.work's WorkContinuationImpl (under app.core): ids of the work to enqueue and the continuations it waits for.
package app.core

class WorkContinuationImpl(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val ids: List<String>,
    @JvmField val parents: List<WorkContinuationImpl> = emptyList()
) {
    override fun toString(): String = "WorkContinuationImpl$ids"

    companion object {
        /** The ids of all work this continuation waits for, through its parents. */
        @JvmStatic
        fun prerequisitesFor(continuation: WorkContinuationImpl): Set<String> {
            val ids = HashSet<String>()
            for (parent in continuation.parents) {
                ids.addAll(parent.ids)
                ids.addAll(prerequisitesFor(parent))
            }
            return ids
        }
    }
}
