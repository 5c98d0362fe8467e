package mapping

import app.feed.FieldUpdater
import results.ResultMap

/**
 * Writes each value into the result map, the field picked by kind as FieldUpdater picks it, and
 * hands the value on.
 */
class ValueMapper(@JvmField val target: ResultMap, @JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? {
        FieldUpdater(target, kind).accept(value)
        return value
    }
}
