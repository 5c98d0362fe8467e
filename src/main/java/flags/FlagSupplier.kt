package flags

import app.dispatch6.Dispatchable

/**
 * Supplies a flag's value; as a [Dispatchable] its flag value is that value.
 */
interface FlagSupplier : Dispatchable {
    fun get(): Any?

    override fun getFlagValue(): Any? = get()
}
