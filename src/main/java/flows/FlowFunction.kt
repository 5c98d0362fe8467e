package flows

/**
 * Runs when the flow's open request has ended (kind 0): the flow stops loading.
 */
class FlowFunction(@JvmField val state: FlowState, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        state.loading = false
    }
}
