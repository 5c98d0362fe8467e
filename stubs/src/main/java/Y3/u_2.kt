// Stand-in for Y3.u_2 (Firebase datatransport's log response under a shrunk name): the wait before the next request, read from the JSON reply's next_request_wait_millis (0 when absent).
package Y3

import android.util.JsonReader
import java.io.Reader

class u_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(reader: Reader): u_2 {
            val json = JsonReader(reader)
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "next_request_wait_millis") {
                    return u_2(if (json.peek() == android.util.JsonToken.STRING) json.nextString().toLong() else json.nextLong())
                }
                json.skipValue()
            }
            return u_2(0L)
        }
    }
}
