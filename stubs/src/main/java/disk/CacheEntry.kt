// Stand-in for a disk LRU cache's entry: its clean and dirty files, whether it was ever published and its current editor.
package disk

import java.io.File

class CacheEntry(val key: String, directory: File, valueCount: Int) {
    @JvmField
    var readable = false

    @JvmField
    var currentEditor: Any? = null

    @JvmField
    val cleanFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it") }

    @JvmField
    val dirtyFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it.tmp") }
}
