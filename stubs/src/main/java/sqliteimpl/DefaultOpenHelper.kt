// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under a short name: the platform helper (app.database.OpenHelper) for a named database.
package sqliteimpl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.database.DatabaseHolder
import database.DatabaseCallback
import sqlite.OpenHelper

class DefaultOpenHelper(
    context: Context,
    name: String,
    callback: DatabaseCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    allowDataLoss: Boolean,
) : OpenHelper {
    private val helper = app.database.OpenHelper(context, name, DatabaseHolder(), callback, allowDataLoss)

    override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase
}
