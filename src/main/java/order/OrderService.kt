package order

import api.PaymentApi

/**
 * The orders of the driver's session as the payment screen uses them: each change of an order,
 * the payment running for an order, the driver's settings, and payments sent over the payment API.
 */
class OrderService(@JvmField val api: PaymentApi, @JvmField val settings: DriverSettings?) {
    /** The payment request running for an order, shared by every screen that pays it. */
    @JvmField val pendingPayment = PendingRequest()

    /** Each update of an order the server sends (an [OrderEvent]). */
    @JvmField val orderChanges: bj.m_2 = api.orderUpdates

    /** Asks the server for the order's current state; ends with its answer. */
    fun requestOrderState(request: orders.OrderStateRequest): bj.t_2 = api.client.gateway.send(request)

    /** Takes the payment; completes once the server has answered it. */
    fun pay(request: PayRequest): bj.a_2 {
        val answered = api.client.gateway.send(request).ignoreElement()
        return object : bj.a_2() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.CompletableObserver) {
                answered.subscribe(observer)
            }
        }
    }
}
