package app.presenter

/**
 * Runs when a payment screen request has ended, whatever its outcome: the progress the screen
 * showed for it is hidden (kind 0 a payment, kind 1 the cost confirmation).
 */
class Handler(@JvmField val presenter: OrderPaymentPresenter, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        presenter.setProgress(false)
    }
}
