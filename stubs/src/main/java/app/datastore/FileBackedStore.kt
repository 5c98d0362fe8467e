// Stand-in for DataStore's single-process file store: the file it is produced from, and the files that open stores hold.
package app.datastore

class FileBackedStore(@JvmField val produceFile: () -> Any?) {
    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()
        @JvmField
        val activeFilesLock = Any()
    }
}
