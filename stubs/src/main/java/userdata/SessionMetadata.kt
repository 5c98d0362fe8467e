// Stand-in for a crash reporter's user metadata: its custom keys are written as JSON to a file on its disk-write worker.
package userdata

import org.json.JSONObject
import java.io.File

class SessionMetadata(@JvmField val workers: workers.WorkerSet, @JvmField val keysFile: File) {
    /** Writes [keys] as one JSON object, replacing what the file held. */
    fun writeKeys(keys: Map<String, String?>) {
        val json = JSONObject()
        for ((key, value) in keys) {
            json.put(key, value ?: JSONObject.NULL)
        }
        keysFile.writeText(json.toString())
    }
}
