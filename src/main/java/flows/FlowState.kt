package flows

/**
 * The state of the trip-closing flow: the pager it is on, the driver and route state, the screen
 * context and the controller told of its outcomes. [submit] hands the state to [onSubmit].
 */
class FlowState(@JvmField val context: Any?, @JvmField val controller: Any?, private val onSubmit: (FlowState) -> Unit) {
    @JvmField var pager: Any? = null
    @JvmField var driverState: Any? = null
    @JvmField var routeState: Any? = null
    /** True while the flow's open request runs. */
    @JvmField var loading = false
    /** The error the last open request failed with. */
    @JvmField var error: Throwable? = null

    /** Hands the state on; the step that submits it (SwitchSupplier 9) completes with it. */
    fun submit(): Any? {
        onSubmit(this)
        return y3.m_2.A(kj.j_2.a)
    }
}
