// Stand-in for Room's SupportSQLiteOpenHelper.Callback: the schema version and what to do on create and upgrade.
package app.database

import android.database.sqlite.SQLiteDatabase

interface OpenCallback {
    val version: Int
    fun onCreate(db: SQLiteDatabase)
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}
