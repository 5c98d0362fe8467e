// Stand-in for androidx.sqlite's open-helper callback under a short name: Room's callback (app.database.OpenCallback).
package database

typealias DatabaseCallback = app.database.OpenCallback
