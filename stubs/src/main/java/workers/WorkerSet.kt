// Stand-in for a crash reporter's worker set: the executor that runs its disk writes.
package workers

import java.util.concurrent.ExecutorService

class WorkerSet(@JvmField val diskWrite: ExecutorService)
