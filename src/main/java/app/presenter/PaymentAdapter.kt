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

    /**
     * The report of a payment issue as it is sent: the order, the issue and the driver's answer (as
     * text). A wire message, answered as it came; the id and field tags are this project's.
     */
    class IssueReport(@JvmField var orderId: Any?, @JvmField var issue: PaymentIssue?, @JvmField var answer: Any?) : protocol.Message {
        constructor() : this(null, null, null)

        override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
            when (tag) {
                2 -> orderId = payments.ChatId(input.readString())
                3 -> issue = PaymentIssue.values().getOrNull(input.readInt32())
                4 -> answer = input.readString()
                else -> return false
            }
            return true
        }

        override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
            content.append("IssueReport{orderId=").append(orderId.toString()).append(", issue=").append(issue.toString()).append("}")
        }

        override fun isInitialized(): Boolean = true

        override fun getId(): Int = ID

        override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
            output.writeHeader(1, ID)
            orderId?.let { output.writeString(2, it.toString()) }
            issue?.let { output.writeEnum(3, it.ordinal) }
            answer?.let { output.writeString(4, it.toString()) }
        }

        companion object {
            const val ID = 9704
        }
    }

    private fun wrap(source: io.reactivex.rxjava3.core.Observable<Any>): bj.m_2 = object : bj.m_2() {
        override fun subscribeActual(observer: io.reactivex.rxjava3.core.Observer<in Any>) {
            source.subscribe(observer)
        }
    }
}
