package tasks

import java.util.ArrayDeque

/**
 * Runs a presenter's view updates one at a time. The head of the queue runs as soon as it is
 * queued first; whoever finishes it removes it and runs the next, which stays at the head.
 */
class Binder() {
    /** The presenter this binder serves and the kind of its work (17: a map's camera listener). */
    @JvmField
    var owner: Any? = null

    @JvmField
    var kind: Int = 0

    constructor(owner: Any?, kind: Int) : this() {
        this.owner = owner
        this.kind = kind
    }

    @JvmField
    val queue = ArrayDeque<Runnable>()

    fun enqueue(task: Runnable) {
        queue.add(task)
        if (queue.peek() === task) {
            task.run()
        }
    }
}
