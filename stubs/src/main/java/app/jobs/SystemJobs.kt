// Stand-in for androidx.work's SystemJobScheduler helpers (under app.jobs): the pending jobs of the system scheduler, and cancelling one.
package app.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.util.Log

object SystemJobs {
    /** The pending jobs, or null when the system scheduler cannot list them. */
    @JvmStatic
    fun pendingJobs(context: Context, jobScheduler: JobScheduler): List<JobInfo>? =
        try {
            jobScheduler.allPendingJobs
        } catch (e: Throwable) {
            Log.e("SystemJobScheduler", "getAllPendingJobs() is not reliable on this device.", e)
            null
        }

    @JvmStatic
    fun cancel(jobScheduler: JobScheduler, id: Int) {
        try {
            jobScheduler.cancel(id)
        } catch (e: Throwable) {
            Log.e("SystemJobScheduler", "Exception while trying to cancel job ($id)", e)
        }
    }
}
