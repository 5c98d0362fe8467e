package binding

import android.widget.TextView

/**
 * A text view of a row that shows a label or a header.
 */
class LabelView(@JvmField val view: TextView) {

    fun setLabel(text: String?) {
        view.text = text
    }

    fun bindHeader(header: CharSequence?) {
        view.text = header
    }
}
