// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under a second short name: sqliteimpl.DefaultOpenHelper.
package sqlitehelper

typealias PlatformOpenHelper = sqliteimpl.DefaultOpenHelper
