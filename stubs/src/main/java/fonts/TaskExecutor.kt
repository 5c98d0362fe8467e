// Stand-in for the executor a font request's callback runs on (androidx.core's CallbackWithHandler handler).
package fonts

fun interface TaskExecutor {
    fun execute(task: Runnable)
}
