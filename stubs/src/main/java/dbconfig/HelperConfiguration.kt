// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under a short name: context, name, callback, no-backup directory and data-loss options.
package dbconfig

import android.content.Context

class HelperConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: Any?,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
) {
    val allowDataLossOnRecovery: Boolean get() = allowDataLoss
}
