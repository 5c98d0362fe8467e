package graphics

import app.driver.views.LabelsViewHolder
import app.ui.bind.BaseListener
import app.ui.bind.Binder

/**
 * Binds the rows of a screen's list, by kind: 12 a row of the settings screen's companies,
 * labelled with the company's text.
 */
class ClickAction(@JvmField val kind: Int) : Binder {
    override fun bindStrings(data: Any?, viewHolder: BaseListener?) {
        when (kind) {
            12 -> (viewHolder as LabelsViewHolder).primaryLabel.setText(data.toString())
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
