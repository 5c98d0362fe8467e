// Stand-in for the card scanner's permission store (under app.scanner.permissions): scanpermissions.SharedPreferencesPermissionStore under this name.
package app.scanner.permissions

typealias ScanPermissionStore = scanpermissions.SharedPreferencesPermissionStore
