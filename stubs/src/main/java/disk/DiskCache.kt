// Stand-in for a disk LRU cache: entries of valueCount files in a directory; an edit is published or dropped by completeEdit.
package disk

import java.io.File
import java.io.IOException

class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    val entries = LinkedHashMap<String, CacheEntry>()

    companion object {
        /**
         * Ends [editor]'s edit of its entry: on success each dirty file replaces the clean one and
         * the entry becomes readable; otherwise the dirty files are deleted.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: DiskCache, editor: app.driver.core.RequestBuilder, success: Boolean) {
            synchronized(cache) {
                val entry = editor.value2 as CacheEntry
                if (entry.currentEditor !== editor) {
                    throw IllegalStateException()
                }
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        val clean = entry.cleanFiles[i]
                        if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                            throw IOException("cannot publish $dirty")
                        }
                    } else {
                        dirty.delete()
                    }
                }
                entry.currentEditor = null
                if (success) {
                    entry.readable = true
                }
            }
        }
    }
}
