// Stand-in for a text field's callback watcher (shrunk name): passes changes on to its callback while enabled.
package watchers

import android.text.Editable
import android.text.TextWatcher
import input.TextChangeCallback

class FieldTextWatcher(@JvmField val callback: TextChangeCallback) : TextWatcher {
    @JvmField var enabled = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (enabled) callback.onTextChanged(s.toString())
    }
}
