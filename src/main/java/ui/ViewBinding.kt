package ui

import java.util.function.Consumer
import java.util.function.Function

/**
 * Binding of one view of a screen state, as the module screens name it: it starts with its
 * initial value, and each value it accepts is shown.
 */
open class ViewBinding(owner: Any?, initial: Any?, extractor: Function<Any?, Any?>?) : state.StateView(owner, extractor), Consumer<Any?> {
    constructor() : this(null, null, null)

    init {
        value = initial
    }

    override fun accept(value: Any?) {
        setValue(value)
    }
}
