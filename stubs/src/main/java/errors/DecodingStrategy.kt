// Stand-in for kotlinx-serialization's DeserializationStrategy (shrunk name): turns decoded text into a value.
package errors

fun interface DecodingStrategy {
    fun deserialize(text: String): Any?
}
