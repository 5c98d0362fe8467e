package cancellation

/** A cancel request's flow: who is told the outcome, where the session state is read, the last record, the reason a handled cancel reports, and what proceeds it. */
class CancellationFlow(
    @JvmField val callback: java.util.function.Consumer<Any?>,
    @JvmField val stateSource: Any,
    @JvmField val reason: Any,
    private val onProceed: java.util.function.Consumer<Any?>,
) {
    @JvmField var lastRecord: Any? = null

    fun proceed(state: Any?) = onProceed.accept(state)
}
