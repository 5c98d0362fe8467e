package ui

import java.util.function.Consumer
import java.util.function.Function

/**
 * Binding of a button of a screen state: its text (value), visibility and enabled state; while
 * progress is on, the button takes no taps.
 */
open class ButtonView(owner: Any?, extractor: Function<Any?, Any?>?) : StateView(owner, extractor) {
    @JvmField
    var inProgress = false

    @JvmField
    val visibility = Consumer<Boolean> { setVisible(it) }

    @JvmField
    val progress = Consumer<Boolean> {
        inProgress = it
        (view as? ui.contract.Bindable)?.setEnabled(enabled && !it)
    }
}
