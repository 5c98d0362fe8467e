// Stand-in for Room's SupportSQLiteOpenHelper.Configuration: the database's name, context, callback and options.
package app.database

import android.content.Context

class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
    @JvmField val writeAheadLogging: Boolean,
)
