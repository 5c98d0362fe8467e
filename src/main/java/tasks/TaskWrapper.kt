package tasks

import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

/**
 * Waits for a play-services task and gives its result.
 */
class TaskWrapper(@JvmField val task: com.google.android.gms.tasks.Task<*>) : Callable<Any?> {
    override fun call(): Any? = Tasks.await(task)
}
