package synctasks

/**
 * Takes the reply to a sync task's resource query: mode 0 keeps it as the task's main-stream
 * reply, mode 2 as its secondary-stream reply; the reply is passed on.
 */
class SyncCallback(@JvmField val task: SyncTask, @JvmField val mode: Int) : ej.h_2 {
    override fun apply(reply: Any?): Any? {
        if (mode == 2) {
            task.secondary = reply
        } else {
            task.primary = reply
        }
        return reply
    }
}
