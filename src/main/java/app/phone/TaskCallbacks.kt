package app.phone

/** Where a task's outcome goes: its failure to [listener]. */
class TaskCallbacks(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onError(error: Exception)
    }
}
