// Stand-in for the emoji support's EditText helper: the field it serves and the watcher put on it.
package edittext

import android.text.TextWatcher
import android.widget.EditText

class EditTextHelper {
    @JvmField
    var editText: EditText? = null

    @JvmField
    var textWatcher: TextWatcher? = null
}
