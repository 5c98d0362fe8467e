package app.model2

import ui.binding.ButtonView

/**
 * View holder of a row that can be removed from its list: a header row, with its title.
 */
interface DeletableViewHolder {
    val titleView: ButtonView
}
