package screens

import io.reactivex.rxjava3.core.Single
import payments.DanaClient
import payments.GopayClient
import payments.PaymentsApi
import payments.ZainCashClient

/** Tops up the driver's wallet through the wallet server, by card, account or linked service. */
class TopUpRepository(@JvmField val api: PaymentsApi) {
    @JvmField val gopayClient = GopayClient(api)
    @JvmField val zainCashClient = ZainCashClient(api)
    @JvmField val danaClient = DanaClient(api)

    fun topUp(amount: Any?, source: Any?, quote: Any?, touchPoint: String): Single<Any> =
        api.call("topUp", mapOf("amount" to amount, "source" to source, "quote" to quote, "touchPoint" to touchPoint))

    fun topUpWithAccount(amount: Any?, accountCreator: Any?, quote: Any?): Single<Any> =
        api.call("topUpWithAccount", mapOf("amount" to amount, "quote" to quote))

    fun topUpWithLinkedAccount(amount: Any?, accountCreator: Any?, quote: Any?): Single<Any> =
        api.call("topUpWithLinkedAccount", mapOf("amount" to amount, "quote" to quote))

    /** Links a created account with the service of [kind]. */
    fun link(kind: Int, account: Any?): Single<Any> = api.call("link", mapOf("kind" to kind, "account" to account))

    fun topUpLinked(kind: Int, linked: Any?, amount: Any?, quote: Any?): Single<Any> =
        api.call("topUpLinked", mapOf("kind" to kind, "linked" to linked, "amount" to amount, "quote" to quote))

    fun topUpMobileMoney(method: Any, linked: Any?, amount: Any?, quote: Any?): Single<Any> =
        api.call("topUpMobileMoney", mapOf("method" to method, "linked" to linked, "amount" to amount, "quote" to quote))
}

/** Creates the payment account a linked top-up runs through. */
class AccountCreator(@JvmField val api: PaymentsApi) {
    fun createAccount(method: Any, target: Any?): Single<Any> =
        api.call("createAccount", mapOf("method" to method, "target" to target))
}

/** A top-up's checkout: the payment type picked and the account creator. */
class TopUpCheckout(@JvmField val paymentType: Enum<*>, @JvmField val accountCreator: AccountCreator)

/** A fee quote, with the key of the target its service redirects to. */
class FeeQuote(@JvmField val redirectKey: String?)

/** The top-up screen's presenter: its checkout, quote, repository, source, and the last result. */
class TopUpPresenter(
    @JvmField val checkout: TopUpCheckout,
    @JvmField val feeQuote: FeeQuote,
    @JvmField val repository: TopUpRepository,
    @JvmField val topUpSource: Any?,
) {
    @JvmField var lastResult: Any? = null
}

/** Handles a top-up's result for its payment type (kind 0: keeps it as the presenter's last result and passes it on). */
class TopUpResultHandler(@JvmField val presenter: TopUpPresenter, @JvmField val paymentType: Any?, @JvmField val kind: Int) :
    io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<Any>> {
    override fun apply(result: Any): io.reactivex.rxjava3.core.MaybeSource<Any> {
        presenter.lastResult = result
        return io.reactivex.rxjava3.core.Maybe.just(result)
    }
}

/** Keeps times and records by key. */
class ScreenTracker {
    @JvmField val times: MutableMap<String, Long> = LinkedHashMap()
    @JvmField val records: MutableMap<String, Any?> = LinkedHashMap()

    fun putTime(key: String, time: Long) {
        times[key] = time
    }

    fun putRecord(key: String, record: Any?) {
        records[key] = record
    }
}

/** A screen tracked under its own key. */
class TrackedScreen(@JvmField val trackingKey: String) {
    @JvmField val tracker = ScreenTracker()
}

/** The payment screen: the events it emits, its payments module and the payment groups it shows. */
class PaymentScreen(@JvmField val paymentsHolder: Any) {
    @JvmField val events: io.reactivex.rxjava3.subjects.PublishSubject<Pair<Any, Any?>> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    @JvmField var groups: List<*> = emptyList<Any>()

    fun emit(event: Any, value: Any?) = events.onNext(event to value)

    fun showPaymentGroups(groups: List<*>) {
        this.groups = groups
    }
}
