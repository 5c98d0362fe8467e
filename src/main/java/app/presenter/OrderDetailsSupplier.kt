package app.presenter

/**
 * Supplies what the order details screen holds, chosen by kind; kind 0 is its order.
 */
class OrderDetailsSupplier(@JvmField val presenter: OrderDetailsPresenter, @JvmField val kind: Int) : ej.j_2 {
    override fun get(): Any? = presenter.order
}
