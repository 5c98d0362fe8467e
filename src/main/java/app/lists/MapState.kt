package app.lists

import app.screen.ScreenViewModel
import app.ui.fields.ChoiceField
import app.ui.fields.DialogHost
import state.StateHolder
import state.StateView

/**
 * The state of a list screen: besides the toolbar's buttons, its title, the list of items the
 * user picks from, and the dialogs it shows.
 */
class MapState(holder: StateHolder) : ScreenViewModel(holder) {
    @JvmField val titleText = StateView(this, null)
    @JvmField val toolbar = StateView(this, null)
    @JvmField val itemList = ChoiceField(this, null)
    @JvmField val dialogs = DialogHost(this, null)
}
