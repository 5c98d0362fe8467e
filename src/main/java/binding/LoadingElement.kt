package binding

/**
 * A loading overlay: shown with a text, hidden again.
 */
class LoadingElement {
    var text: Any? = null
        private set
    var shown = false
        private set

    fun show(text: Any?) {
        this.text = text
        shown = true
    }

    fun hide() {
        shown = false
    }
}
