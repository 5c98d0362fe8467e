/*
 * Supplies the small mapping and filtering steps used by the device-check chains, one behaviour
 * per kind through shared companion instances. apply turns any Boolean into Optional.of(true), an
 * error into an empty Optional, a Boolean Optional back into its value, and an EmulatorState into
 * an Optional. test passes true Booleans for kind 0 and present Optionals otherwise.
 */
package app.delegate

import bj.t_2
import ej.h_2
import ej.i_2
import java.util.Optional
import mj.n_2
import y3.m_2

class OptionalMapper(@JvmField val kind: Int) : i_2, h_2 {

    override fun apply(o: Any?): Any? {
        when (kind) {
            1 -> {
                o as Boolean
                return Optional.of(true)
            }
            2 -> {
                o as Throwable
                return Optional.empty<Any>()
            }
            // Filters the single with BOOLEAN_FILTER, maps what remains to Optional.of(true), then
            // applies ERROR_EMPTY.
            3 -> {
                val single = o as t_2
                val filtered = m_2.C(ij.b_2(2, single, BOOLEAN_FILTER))
                val mapped = m_2.C(n_2(filtered, TRUE_OPTIONAL, 1))
                return m_2.C(n_2(mapped, ERROR_EMPTY, 3))
            }
            // Optional.get throws on an empty Optional, so this step must follow a presence
            // filter.
            5 -> return (o as Optional<*>).get() as Boolean
            else -> {
                val state = o as EmulatorState
                return Optional.of(state)
            }
        }
    }

    override fun test(o: Any?): Boolean {
        when (kind) {
            0 -> {
                val result = o as Boolean
                return result
            }
            else -> return (o as Optional<*>).isPresent
        }
    }

    companion object {
        @JvmField
        val BOOLEAN_FILTER = OptionalMapper(0)

        @JvmField
        val TRUE_OPTIONAL = OptionalMapper(1)

        @JvmField
        val ERROR_EMPTY = OptionalMapper(2)

        @JvmField
        val SINGLE_CHAIN = OptionalMapper(3)

        @JvmField
        val FLATTEN_MAPPER = OptionalMapper(4)

        @JvmField
        val UNWRAP_OPTIONAL = OptionalMapper(5)

        @JvmField
        val WRAP_OPTIONAL = OptionalMapper(6)
    }
}
