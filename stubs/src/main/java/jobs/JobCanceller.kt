// Stand-in for kotlinx-coroutines' job cancel runnable under a short name: kind 4 cancels the job, if any.
package jobs

import kotlinx.coroutines.Job

class JobCanceller(@JvmField val job: Job?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) job?.cancel(null)
    }
}
