// Stand-in for kotlinx-serialization's StringFormat (shrunk name): decodes a string with a strategy.
package decoding

import errors.DecodingStrategy

open class StringDecoder {
    open fun decode(string: String, strategy: DecodingStrategy): Any? = strategy.deserialize(string)
}
