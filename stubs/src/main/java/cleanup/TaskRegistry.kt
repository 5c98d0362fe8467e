// Stand-ins for a task registry and its entries (shrunk names): release drops an entry.
package cleanup

class RegisteredTask

class TaskRegistry {
    @JvmField val tasks: MutableList<RegisteredTask> = ArrayList()

    fun release(task: RegisteredTask) {
        tasks.remove(task)
    }
}
