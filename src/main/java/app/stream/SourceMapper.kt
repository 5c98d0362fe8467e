package app.stream

import commonutil.KeyValueEntry
import reactive.M_2

/**
 * Pairs a value with the source it was loaded from (the source as key).
 */
class SourceMapper(@JvmField val source: M_2, @JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? = KeyValueEntry(source, value)
}
