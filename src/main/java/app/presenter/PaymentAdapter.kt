package app.presenter

import api.PaymentApi
import order.OrderEvent
import order.PaymentIssue
import state.OrderState

/**
 * What the order payment screen reads and sends through the payment API: an order's totals as
 * the order changes, and the payment issues the driver reports.
 */
class PaymentAdapter(@JvmField val api: PaymentApi) {
    /** The order's totals after each update of that order; updates before totals exist are skipped. */
    fun observeTotals(orderState: OrderState): bj.m_2 {
        val orderId = orderState.order().id
        return wrap(api.orderUpdates
            .filter { (it as OrderEvent).orderId == orderId }
            .filter { orderState.order().totals != null }
            .map { orderState.order().totals!! })
    }

    /** The new costs the server sends for orders. */
    fun costUpdates(): bj.m_2 = api.costUpdates

    /** Reports an issue with the order's payment, with the driver's answer from the issue dialog if any. */
    fun reportIssue(orderState: OrderState, issue: PaymentIssue, answer: Any?): bj.a_2 {
        val report = IssueReport(orderState.order().id, issue, answer)
        val sent = api.client.gateway.send(report).ignoreElement()
        return object : bj.a_2() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.CompletableObserver) {
                sent.subscribe(observer)
            }
        }
    }

    /** The report of a payment issue as it is sent. */
    class IssueReport(@JvmField val orderId: Any?, @JvmField val issue: PaymentIssue, @JvmField val answer: Any?)

    private fun wrap(source: io.reactivex.rxjava3.core.Observable<Any>): bj.m_2 = object : bj.m_2() {
        override fun subscribeActual(observer: io.reactivex.rxjava3.core.Observer<in Any>) {
            source.subscribe(observer)
        }
    }
}
