// Stand-in for a crash reporter's queued tasks under one class: index 25 writes a metadata holder's changed keys.
package tasks

import app.driver.core.RequestBuilder
import keys.KeyValueMap
import userdata.SessionMetadata
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class IndexedTask(val owner: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            25 -> {
                // The pending slot is cleared first, so a change made during the write schedules another.
                val builder = owner as RequestBuilder
                (builder.secondLevel as AtomicReference<*>).set(null)
                val keys = synchronized(builder) {
                    @Suppress("UNCHECKED_CAST")
                    val ref = builder.value2 as AtomicMarkableReference<Any>
                    if (ref.isMarked) {
                        val map = (ref.reference as KeyValueMap).toMap()
                        ref.set(ref.reference, false)
                        map
                    } else {
                        null
                    }
                }
                if (keys != null) {
                    (builder.firstLevel as SessionMetadata).writeKeys(keys)
                }
            }
        }
    }
}
