// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under a second short name: dbconfig.HelperConfiguration.
package sqliteconfig

typealias OpenHelperConfiguration = dbconfig.HelperConfiguration
