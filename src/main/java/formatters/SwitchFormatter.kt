package formatters

import java.util.function.Function

/**
 * Formats a value for a log line; kind 25 writes a map entry as "key=value".
 */
class SwitchFormatter(@JvmField val kind: Int) : Function<Any?, String> {
    override fun apply(value: Any?): String {
        val entry = value as Map.Entry<*, *>
        return "${entry.key}=${entry.value}"
    }
}
