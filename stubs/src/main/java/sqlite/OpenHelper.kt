// Stand-ins for androidx.sqlite's SupportSQLiteOpenHelper and its Factory under a short name: the open database, and how a helper is made from a configuration.
package sqlite

import android.database.sqlite.SQLiteDatabase
import dbconfig.HelperConfiguration

interface OpenHelper {
    val writableDatabase: SQLiteDatabase
}

interface OpenHelperFactory {
    fun create(configuration: HelperConfiguration): OpenHelper
}
