package app.dispatch2

import app.inject.Provider3
import app.tasks.BackgroundTask
import app.tasks.ChatTask
import app.tasks.ContactTask
import app.tasks.EventSource
import app.tasks.FileTaskSource
import app.tasks.LimitTask
import app.tasks.MessageTask
import app.tasks.SyncTask
import app.tasks.TaskContext
import app.tasks.TaskRunner
import app.tasks.UserTask

/**
 * Builds, by kind, the object the component keeps under a key: the repositories over the API
 * service (kinds 1, 3, 4, 5, 6, 8, 9, 12), the payment task runner over the network module (11),
 * the task context over the clock and the pool (10), the push event source (7). Kind 2 (the
 * header) hands out the source's value.
 */
class Scoped(
    @JvmField val source: Any?,
    @JvmField val key: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int,
) : Provider3 {

    private fun value(part: Any?): Any? = if (part is vi.c_2<*>) part.get() else part

    override fun get(): Any? = when (kind) {
        1 -> BackgroundTask()
        3 -> LimitTask()
        4 -> ContactTask()
        5 -> UserTask()
        6 -> MessageTask()
        7 -> EventSource(value(source), value(key), value(context))
        8 -> ChatTask()
        9 -> FileTaskSource()
        10 -> TaskContext(value(source), value(key), value(context))
        11 -> TaskRunner()
        12 -> SyncTask()
        else -> value(source)
    }
}
