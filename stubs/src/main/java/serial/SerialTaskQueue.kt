// Stand-in for the data-transport library's guard implementation: each critical section runs under one lock, so sections never overlap (runCriticalSection).
package serial

import queues.TaskQueue
import sync.GuardedSection

open class SerialTaskQueue : TaskQueue {
    private val lock = Any()

    fun enqueue(section: GuardedSection): Any? = synchronized(lock) { section.execute() }
}
