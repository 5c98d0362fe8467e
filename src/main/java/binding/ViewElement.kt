package binding

import android.view.View
import android.widget.TextView

/**
 * One element of a screen: its content and whether it is enabled, shown on the view the lookup
 * finds on the attached screen.
 */
open class ViewElement(@JvmField val binding: ScreenBinding, @JvmField val lookup: (Any) -> Any?) {
    var content: Any? = null
        private set

    @JvmField
    val enabledState = EnabledState { render() }

    init {
        binding.elements.add(this)
    }

    /** The element's view on the attached screen, or null while none is attached. */
    fun view(): Any? = binding.view?.let(lookup)

    fun setContent(value: Any?) {
        content = value
        render()
    }

    internal open fun render() {
        val v = view() as? View ?: return
        v.isEnabled = enabledState.get()
        val c = content
        if (v is TextView && (c == null || c is CharSequence)) {
            v.text = c as CharSequence?
        }
    }
}
