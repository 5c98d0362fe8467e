// Stand-in for a task's completion handle and its callback: the handle completes once with a value.
package tasks

fun interface TaskCallback {
    fun onComplete(value: Any?)
}

class TaskHandle {
    var isComplete = false
        private set
    var result: Any? = null
        private set

    /** Completes the task; a second completion changes nothing. */
    fun complete(value: Any?): Boolean {
        if (isComplete) return false
        isComplete = true
        result = value
        return true
    }
}
