// Stand-in for DataStore's single-process file store: the file it is produced from, the files that open stores hold, and its data, kept in memory and changed by update transforms.
package app.datastore

import app.coroutines.Resumption
import app.flow.DataStream
import app.updates.UpdateTransform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FileBackedStore(@JvmField val produceFile: () -> Any?) {
    private val current = MutableStateFlow<Any?>(null)

    @JvmField
    val data: DataStream = current

    /** Runs the transform on the current data and keeps what it returns (a transform that suspends is answered as suspended). */
    @Suppress("UNCHECKED_CAST")
    fun update(request: UpdateTransform, resumption: Resumption): Any? {
        val result = (request.transform as Function2<Any?, Resumption, Any?>).invoke(current.value, resumption)
        if (result !== COROUTINE_SUSPENDED) current.value = result
        return result
    }

    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()
        @JvmField
        val activeFilesLock = Any()
    }
}
