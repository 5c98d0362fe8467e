package ui

import java.util.function.Function

/**
 * Binding of one view of a screen state.
 */
open class StateView(owner: Any?, extractor: Function<Any?, Any?>?) : state.StateView(owner, extractor) {
    constructor() : this(null, null)
}
