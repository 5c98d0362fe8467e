// Stand-ins for the emoji support's EditText pieces: a watcher on the field's text, and the Editable.Factory installed once for all fields (watcherClass is the platform's DynamicLayout ChangeWatcher when found).
package emojitext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

class WatcherEditableFactory : Editable.Factory() {
    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: WatcherEditableFactory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
