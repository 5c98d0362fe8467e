// Stand-in for Firebase's JSON encoders: the encoders by class, and a writer that writes values through them to an android.util.JsonWriter.
package app.encoding

import android.util.JsonWriter
import java.io.Writer

/** An encoder writes one value with the writer. */
fun interface ValueEncoder {
    fun encode(value: Any, writer: JsonValueWriter)
}

class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ValueEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder>,
    @JvmField val fallbackEncoder: ValueEncoder?,
    @JvmField val ignoreNullValues: Boolean,
)

class JsonValueWriter(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ValueEncoder>,
    private val valueEncoders: Map<Class<*>, ValueEncoder>,
    private val fallbackEncoder: ValueEncoder?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    fun write(value: Any?): JsonValueWriter {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) {
                    if (item == null && ignoreNullValues) continue
                    jsonWriter.name(key.toString())
                    write(item)
                }
                jsonWriter.endObject()
            }
            is Collection<*> -> {
                jsonWriter.beginArray()
                for (item in value) write(item)
                jsonWriter.endArray()
            }
            else -> {
                // Unlike Firebase, which writes enums by name, handles arrays itself, and wraps an
                // object encoder's output in beginObject and endObject, this stub passes such
                // values bare to an encoder.
                val encoder = objectEncoders[value.javaClass] ?: valueEncoders[value.javaClass] ?: fallbackEncoder
                    ?: throw IllegalArgumentException("Couldn't find encoder for type " + value.javaClass.canonicalName)
                encoder.encode(value, this)
            }
        }
        return this
    }

    fun finish() {
        jsonWriter.flush()
    }
}
