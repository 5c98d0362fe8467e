// Stand-in for L6.e_2 (Firebase's JSON value encoder context under a shrunk name): app.encoding's JsonValueWriter under shrunk members: h writes a value, j finishes, b is the JsonWriter.
package L6

import app.encoding.JsonValueWriter
import app.encoding.ValueEncoder
import java.io.Writer

class e_2(writer: Writer, a: Map<Class<*>, ValueEncoder>, b: Map<Class<*>, ValueEncoder>, c: ValueEncoder?, d: Boolean) {
    private val inner = JsonValueWriter(writer, a, b, c, d)

    @JvmField
    val b = inner.jsonWriter

    fun h(value: Any?): e_2 {
        inner.write(value)
        return this
    }

    fun j() = inner.finish()
}
