package tasklisteners

import taskrefs.TaskRef

/** Listens to the task its ref holds, by kind. */
class TaskListener(@JvmField val ref: TaskRef, @JvmField val kind: Int)
