package app.identity.ui

import app.actions.ActionMessage
import app.actions.ActionType
import app.settings.SettingsPresenter

/**
 * A click on a settings row, chosen by kind: 5 is the date field of an item, which asks the
 * presenter to change that item's document (its date), as the ActionMessage the documents presenters read.
 */
class ItemClickAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val item: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (owner as SettingsPresenter).actionHandler.onNext(ActionMessage(ActionType.SET_DOCUMENT_TEXT, item))
        }
    }
}
