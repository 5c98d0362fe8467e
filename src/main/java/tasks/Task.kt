package tasks

import tasklisteners.TaskListener

/** Work whose listeners are told when it ends. */
interface Task {
    fun addListener(listener: TaskListener)
}
