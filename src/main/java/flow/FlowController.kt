package flow

import state.StateSource

/** A state source that a flow finishes: finishing sets its state to [FINISHED]. */
open class FlowController(initial: Any?) : StateSource(initial) {
    fun finish() {
        value = FINISHED
    }

    companion object {
        @JvmField val FINISHED = Any()
    }
}

/** Maps raw values by kind; kind 2 reads a payment type by its name (none for an unknown name). */
class TypeMapper(@JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        2 -> api.PaymentType.entries.firstOrNull { it.name == value?.toString() }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
