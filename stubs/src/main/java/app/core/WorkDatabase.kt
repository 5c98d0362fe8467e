// Stand-in for androidx.work's WorkDatabase (under app.core): the work specs kept in an in-memory SQLite table, their DAO and its shared update statement.
package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

class WorkDatabase {
    @JvmField
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, schedule_requested_at INTEGER NOT NULL)")
    }
    private val dao = WorkSpecDao(this)

    fun workSpecDao(): WorkSpecDao = dao

    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()

    /** No coroutine-held transaction is ever opened here, so a blocking one may always start. */
    fun assertNotSuspendingTransaction() {
    }
}

/** The work-spec queries; updateStatement resets the schedule request of unfinished work. */
class WorkSpecDao(@JvmField val database: WorkDatabase) {
    @JvmField
    val updateStatement = SharedStatement(database, "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
}

/** A statement compiled when acquired and closed when released. */
class SharedStatement(private val database: WorkDatabase, private val sql: String) {
    fun acquire(): SQLiteStatement = database.db.compileStatement(sql)

    fun release(statement: SQLiteStatement) = statement.close()
}

/** How much work may be scheduled at once. */
class WorkConfiguration(@JvmField val maxSchedulerLimit: Int = 20)

/** Runs scheduled work (a job scheduler, an alarm, an in-process runner). */
fun interface WorkScheduler {
    fun schedule(ids: List<String>)
}
