package binding

import app.base.BaseController

/**
 * A screen's elements, held by its controller; view is the screen they are shown on while one is
 * attached (null otherwise), and the elements find their views on it.
 */
open class ScreenBinding(@JvmField val controller: BaseController) {
    @JvmField
    var view: Any? = null

    /** The dialogs the screen asked to show; their answers go to the controller. */
    @JvmField
    val dialogs = host.DialogQueue(controller)
    internal val elements = ArrayList<ViewElement>()

    /** Shows the elements on the given screen (null detaches it): each finds its view and shows its state. */
    fun attachView(view: Any?) {
        this.view = view
        elements.forEach { it.render() }
    }
}
