// Stand-ins for the Stripe SDK's payment method (payments.* holds its parts), the saved selection of one and a processed sheet result (shrunk names).
package selection

/** A payment method: its id, type code and, when read in full, the parsed type and the details of that type. */
class PaymentMethod(
    @JvmField val id: String?,
    @JvmField val created: Long?,
    @JvmField val liveMode: Boolean,
    @JvmField val type: String?,
    @JvmField val methodType: payments.PaymentMethodType?,
    @JvmField val billingDetails: payments.BillingDetails?,
    @JvmField val customerId: String?,
    @JvmField val card: payments.CardDetails?,
    @JvmField val cashAppPay: payments.CashAppPay?,
    @JvmField val cashAppPayDetails: payments.CashAppPayDetails?,
    @JvmField val eps: payments.EpsDetails?,
    @JvmField val fpx: payments.FpxDetails?,
    @JvmField val acssDebit: payments.AcssDebitDetails?,
    @JvmField val auBecsDebit: payments.AuBecsDebitDetails?,
    @JvmField val konbini: payments.KonbiniDetails?,
    @JvmField val upi: String?,
    @JvmField val paypal: payments.PaypalDetails?,
    @JvmField val usBankAccount: payments.UsBankAccountDetails?,
    @JvmField val otherDetails: Any?,
    @JvmField val allowRedisplay: payments.AllowRedisplay?,
) : models.ParsedModel {
    constructor(id: String, type: String) : this(id, null, false, type, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
}

class PaymentMethodSelection(
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val details: Any?,
    @JvmField val extras: Any?,
    @JvmField val options: Any?,
)

class ProcessedResult(@JvmField val status: Any?, @JvmField val error: Throwable?, @JvmField val selection: PaymentMethodSelection?)
