// Stand-in for androidx.work's Schedulers (under app.core): hands the enqueued work not yet scheduled to each scheduler.
package app.core

/**
 * Selects and marks work without a transaction, unlike WorkManager's Schedulers, which does both
 * inside one.
 */
object WorkSchedulers {
    @JvmStatic
    fun schedule(configuration: WorkConfiguration, workDatabase: WorkDatabase, schedulers: List<WorkScheduler>) {
        if (schedulers.isEmpty()) return
        val ids = ArrayList<String>()
        workDatabase.db.rawQuery(
            "SELECT id FROM workspec WHERE state = 0 AND schedule_requested_at = -1 LIMIT ?",
            arrayOf(configuration.maxSchedulerLimit.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
        }
        if (ids.isEmpty()) return
        val now = System.currentTimeMillis()
        for (id in ids) {
            workDatabase.db.execSQL("UPDATE workspec SET schedule_requested_at = ? WHERE id = ?", arrayOf<Any>(now, id))
        }
        for (scheduler in schedulers) {
            scheduler.schedule(ids)
        }
    }
}
