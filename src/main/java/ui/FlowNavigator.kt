package ui

import app.ui.fields.DialogHost
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What a screen puts up over itself as it goes (its dialogs and pickers): the latest one is the
 * binding's value, and what they answer comes out of events, into the screen's own events.
 */
class FlowNavigator(owner: Any?) : DialogHost(owner, null) {
    @JvmField
    val events: PublishSubject<Any> = results

    fun showDialog(dialog: Any?) = show(dialog)
}
