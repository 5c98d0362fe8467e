package flows

/**
 * Follows the flow's open request, chosen by kind: 1 it started (loading), 2 its reply is the
 * flow's driver state, 3 it failed (the error is kept).
 */
class FlowConsumer(@JvmField val state: FlowState, @JvmField val kind: Int) : ej.f_2 {
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                state.error = null
                state.loading = true
            }
            2 -> state.driverState = value
            else -> state.error = value as Throwable?
        }
    }
}
