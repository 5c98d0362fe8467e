package ui

import java.util.function.Function

/**
 * Binding of a text field of a screen state: an input field with a label.
 */
open class TextFieldView(owner: Any?, extractor: Function<Any?, Any?>?) : app.ui.bindings.InputField(owner, extractor) {
    constructor() : this(null, null)

    @JvmField
    var label: String? = null

    fun setLabel(label: String?) {
        this.label = label
        (view as? uicontract.ValueField)?.setLabelText(label)
    }
}
