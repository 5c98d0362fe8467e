package app.lists

import app.screen.ScreenViewModel
import app.ui3.ViewFieldExtractor
import app.ui.fields.ChoiceField
import app.ui.fields.DialogHost
import state.StateHolder
import state.StateView

/**
 * The state of a list screen: besides the toolbar's buttons, its title, the list of items the
 * user picks from, and the dialogs it shows; on a list page (ListPageActivity) the title is its
 * header and the items its content.
 */
class MapState(holder: StateHolder) : ScreenViewModel(holder) {
    @JvmField val titleText = StateView(this, ViewFieldExtractor(5))
    @JvmField val toolbar = StateView(this, null)
    @JvmField val itemList = ChoiceField(this, ViewFieldExtractor(6))
    @JvmField val dialogs = DialogHost(this, null)
}
