package view

import app.base.BaseController
import app.config.Config

/**
 * The order payment screen's controller: its state is a [PaymentLayout], which the presenter
 * fills with the screen's texts and the buttons it shows.
 */
class PaymentScreen(config: Config, kind: Int) : BaseController(config, kind) {
    /** The screen's views, built on first use. */
    val layout: Any
        get() = state()

    override fun createState(): Any = PaymentLayout(this)
}
