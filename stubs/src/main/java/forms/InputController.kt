// Stand-ins for a form library's input controller and its watcher (shrunk names): watchers kept by callback, passing changes on while enabled.
package forms

import android.text.Editable
import android.text.TextWatcher
import input.TextChangeCallback

class InputController {
    @JvmField val watchers: MutableMap<Any?, Any?> = LinkedHashMap()
}

class ControllerTextWatcher(@JvmField val callback: TextChangeCallback) : TextWatcher {
    @JvmField var enabled = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (enabled) callback.onTextChanged(s.toString())
    }
}
