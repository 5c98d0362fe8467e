// Stand-in for androidx.work's WorkManagerImpl (under app.core): its context, configuration, database and schedulers.
package app.core

import android.content.Context

class WorkManagerImpl(
    @JvmField val context: Context,
    @JvmField val configuration: WorkConfiguration,
    @JvmField val workDatabase: WorkDatabase,
    @JvmField val schedulers: List<WorkScheduler>
)
