package app.identity.ui

import app.actions.ActionType
import app.events.DocumentEvent
import app.settings.SettingsPresenter

/**
 * A click on a settings row, chosen by kind: 5 is the date field of an item, which asks the
 * presenter to change that item's document (its date).
 */
class ItemClickAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val item: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (owner as SettingsPresenter).actionHandler.onNext(DocumentEvent(ActionType.DOCUMENT_CHANGED, item))
        }
    }
}
