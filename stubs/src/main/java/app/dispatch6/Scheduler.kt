// Stand-in for Firebase measurement's worker: the thread its work must run on, once started.
package app.dispatch6

class Scheduler {
    @Volatile
    @JvmField var workerThread: Thread? = null

    fun checkOnWorkerThread() {
        check(Thread.currentThread() === workerThread) { "Call expected from worker thread" }
    }
}
