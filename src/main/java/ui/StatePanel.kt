package ui

import java.util.function.Consumer
import java.util.function.Function

/**
 * Binding of a panel of a screen state; visibility shows or hides it.
 */
open class StatePanel(owner: Any?, extractor: Function<Any?, Any?>?) : StateView(owner, extractor) {
    constructor() : this(null, null)

    @JvmField
    val visibility = Consumer<Boolean> { setVisible(it) }
}
