// Stand-in for Room's framework SQLite open helper: a platform SQLiteOpenHelper that runs the callback and keeps the opened database in its holder.
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class OpenHelper(
    context: Context,
    name: String?,
    @JvmField val holder: DatabaseHolder,
    @JvmField val callback: OpenCallback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) {
        holder.database = db
        callback.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        holder.database = db
        callback.onUpgrade(db, oldVersion, newVersion)
    }

    override fun onOpen(db: SQLiteDatabase) {
        holder.database = db
    }
}
