// Stand-in for androidx.sqlite's open-helper callback under a second short name: database.DatabaseCallback.
package sqlitecallback

typealias OpenHelperCallback = database.DatabaseCallback
