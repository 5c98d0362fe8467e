package viewutils

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.icons.IconLoader

/** Shows the app's icons in list rows. */
object ViewUtils {
    /** Shows the icon named [key] in [view]. */
    @JvmStatic
    fun setIcon(icons: IconLoader, key: String, view: ImageView) {
        icons.load(key).loadInto(view)
    }
}

/** A row's view as its binder drives it: shown or gone, enabled, clicked. */
open class ViewControl(@JvmField val view: View) {
    fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }

    fun setAction(action: Runnable?) {
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action.run() })
    }
}

/** A row's text view: its text set as text or as a value. */
class TextControl(@JvmField val text: TextView) : ViewControl(text) {
    fun setText(value: CharSequence?) {
        text.text = value
    }

    fun setValue(value: Any?) {
        text.text = value?.toString()
    }
}

/** A row's switch: [checked] sets whether it is on. */
class ToggleControl(@JvmField val button: CompoundButton) : ViewControl(button) {
    @JvmField val checked = CheckedValue(button)
}

class CheckedValue(private val button: CompoundButton) {
    fun setValue(value: Boolean) {
        button.isChecked = value
    }
}
