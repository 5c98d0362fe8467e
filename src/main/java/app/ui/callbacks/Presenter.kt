package app.ui.callbacks

/**
 * Shows a value and can be shown or hidden.
 */
interface Presenter {
    fun setValue(model: Any?)

    fun setVisible(visible: Boolean)
}
