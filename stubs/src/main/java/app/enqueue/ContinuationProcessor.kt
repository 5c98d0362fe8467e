// Stand-in for androidx.work's enqueue processing (under app.enqueue): stores a continuation's work (its parents' first) as enqueued.
package app.enqueue

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.core.WorkContinuationImpl

object ContinuationProcessor {
    /** True when new work was stored, so it needs scheduling. */
    @JvmStatic
    fun process(continuation: WorkContinuationImpl): Boolean {
        var stored = false
        for (parent in continuation.parents) {
            stored = process(parent) or stored
        }
        val db = continuation.workManager.workDatabase.db
        for (id in continuation.ids) {
            val values = ContentValues()
            values.put("id", id)
            values.put("state", 0)
            values.put("schedule_requested_at", -1L)
            if (db.insertWithOnConflict("workspec", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1L) {
                stored = true
            }
        }
        return stored
    }
}
