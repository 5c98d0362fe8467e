package app.identity.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.util.function.Consumer

/**
 * A labelled text input: the label, the text, its error and whether it can be edited. Every text
 * the user types goes to [valueListener]; the keyboard's action runs the action set on it.
 */
class TextInputView(@JvmField val label: TextView, @JvmField val input: EditText) {
    @JvmField
    var valueListener: Consumer<Any?>? = null

    init {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                valueListener?.accept(s.toString())
            }
        })
    }

    fun setEnabled(enabled: Boolean) {
        input.isEnabled = enabled
    }

    fun setLabel(text: String?) {
        label.text = text
    }

    /** The same text again is not set, so the cursor stays where the user left it. */
    fun setValue(text: String?) {
        if (input.text.toString() != (text ?: "")) {
            input.setText(text)
        }
    }

    fun setErrorText(text: String?) {
        input.error = text
    }

    /** A null action leaves the keyboard's action to the system. */
    fun setAction(action: Runnable?) {
        input.setOnEditorActionListener { _, _, _ ->
            action?.run()
            action != null
        }
    }
}
