// Stand-in for androidx.work's enqueue limit check (under app.limits): unfinished work may not grow past the scheduler limit.
package app.limits

import android.database.DatabaseUtils
import app.core.WorkConfiguration
import app.core.WorkContinuationImpl
import app.core.WorkDatabase

object EnqueueLimits {
    @JvmStatic
    fun check(workDatabase: WorkDatabase, configuration: WorkConfiguration, continuation: WorkContinuationImpl) {
        val unfinished = DatabaseUtils.longForQuery(workDatabase.db, "SELECT COUNT(*) FROM workspec WHERE state NOT IN (2, 3, 5)", null)
        val total = unfinished + continuation.ids.size
        require(total <= configuration.maxSchedulerLimit) {
            "Too many workers: $total; the limit is ${configuration.maxSchedulerLimit}"
        }
    }
}
