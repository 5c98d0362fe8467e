package taskrefs

import tasks.Task

/** A reference to a task, set once the task is known. */
class TaskRef {
    @JvmField
    var task: Task? = null
}
