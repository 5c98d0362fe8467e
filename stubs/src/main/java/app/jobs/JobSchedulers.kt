// Stand-in for androidx.work's system job scheduler lookup (under app.jobs): from API 34 its jobs live in their own namespace.
package app.jobs

import android.app.job.JobScheduler
import android.content.Context

object JobSchedulers {
    @JvmStatic
    fun workManagerScheduler(context: Context): JobScheduler =
        context.getSystemService(JobScheduler::class.java).forNamespace("androidx.work.systemjobscheduler")
}
