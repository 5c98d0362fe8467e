package bindings

import widgets.LabelView

/** Binds a text to a label view: refresh shows the text the view holds. */
class LabelBinding(@JvmField val view: LabelView) {
    @JvmField var text: String? = null

    fun refresh() {
        view.render()
    }
}
