// Stand-in for the DataStore preferences file producer: gives the file the preferences live in.
package app.common

interface PreferencesFileFactory : () -> Any?
