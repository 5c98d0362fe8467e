// Stand-in for Room's database reference holder: the database an open helper has opened.
package app.database

import android.database.sqlite.SQLiteDatabase

class DatabaseHolder {
    @JvmField
    var database: SQLiteDatabase? = null
}
