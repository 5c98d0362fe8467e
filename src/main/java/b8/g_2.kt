package b8

import android.app.AlertDialog
import android.content.Context
import app.dialog.ActionTarget
import app.dialogs.StateChangeListener
import app.resources2.ButtonStyle
import host.DialogButton

/**
 * The app's dialog: a title, a message and up to one button of each style; a press reports the
 * button (named by its label) to [listener].
 */
class g_2(private val context: Context, private val listener: StateChangeListener) : nd.n_2 {
    private var title: String? = null
    private var message: String? = null
    private var buttons: List<*> = emptyList<Any>()

    override fun g(title: String) {
        this.title = title
    }

    override fun c(message: String) {
        this.message = message
    }

    override fun b(buttons: List<*>) {
        this.buttons = buttons
    }

    override fun a() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        for (button in buttons) {
            button as ActionTarget
            val press = { _: android.content.DialogInterface, _: Int -> listener.onStateChanged(DialogButton(button.label)) }
            if (button.style == ButtonStyle.PRIMARY) builder.setPositiveButton(button.label, press)
            else builder.setNegativeButton(button.label, press)
        }
        builder.show()
    }
}
