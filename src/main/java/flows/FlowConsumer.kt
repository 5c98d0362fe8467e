package flows

/**
 * Follows the flow's open request, chosen by kind: 1 it started (loading), 2 its reply is the
 * flow's driver state, which the controller is told of, 3 it failed (the error is kept, the
 * controller told).
 */
class FlowConsumer(@JvmField val state: FlowState, @JvmField val kind: Int) : ej.f_2 {
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                state.error = null
                state.loading = true
            }
            2 -> {
                state.driverState = value
                (state.controller as Controller).onOpened(value as proto.DriverState)
            }
            else -> {
                state.error = value as Throwable?
                (state.controller as Controller).onFailed()
            }
        }
    }
}
