package bindings

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Binds a text field of the activity by its id: onChange runs after each edit of its text, onClick
 * when it is clicked.
 */
class FieldBinding(activity: Activity, id: Int) {
    val field: TextView = activity.findViewById(id)
    var onChange: Runnable? = null
    var onClick: Runnable? = null

    init {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChange?.run()
            }
        })
        field.setOnClickListener { onClick?.run() }
    }
}
