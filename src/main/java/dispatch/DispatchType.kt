package dispatch

/** How a dispatched event is routed. */
enum class DispatchType {
    CUSTOM,
}
