package ui

import android.app.Activity
import android.app.AlertDialog
import app.dialogs.SelectionDialog
import app.ui.fields.DialogHost
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What a screen puts up over itself as it goes (its dialogs and pickers): the latest one is the
 * binding's value, shown over the screen's activity as a dialog (its title, message, its action and
 * the button that turns it down, also what dismissing it counts as), and what they answer comes out
 * of events, into the screen's own events.
 */
class FlowNavigator(owner: Any?) : DialogHost(owner, null) {
    @JvmField
    val events: PublishSubject<Any> = results

    fun showDialog(dialog: Any?) = show(dialog)

    override fun bind(screenView: Any?) {
        super.bind(screenView)
        if (screenView is Activity) {
            view = Shown(screenView)
            setValue(value)
        }
    }

    /** The dialog up over the activity, the one the value is. */
    private inner class Shown(val activity: Activity) : ui.contract.Bindable {
        var dialog: AlertDialog? = null

        override fun setValue(value: Any?) {
            dialog?.setOnCancelListener(null)
            dialog?.dismiss()
            dialog = null
            val shown = value as? SelectionDialog ?: return
            val builder = AlertDialog.Builder(activity).setTitle(shown.title).setMessage(shown.message)
                .setOnCancelListener { answer(shown.dismissAction?.action) }
            shown.actions.firstOrNull()?.let { action -> builder.setPositiveButton(action.target.label) { _, _ -> answer(action.action) } }
            shown.dismissAction?.let { dismiss -> builder.setNegativeButton(dismiss.target.label) { _, _ -> answer(dismiss.action) } }
            dialog = builder.show()
        }

        override fun setAction(action: Runnable?) {}

        override fun setEnabled(enabled: Boolean) {}

        override fun setVisible(visible: Boolean) {}
    }
}
