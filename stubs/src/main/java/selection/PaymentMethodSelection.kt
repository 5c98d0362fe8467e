// Stand-ins for the Stripe SDK's payment method, the saved selection of one and a processed sheet result (shrunk names).
package selection

class PaymentMethod(@JvmField val id: String, @JvmField val type: String)

class PaymentMethodSelection(
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val details: Any?,
    @JvmField val extras: Any?,
    @JvmField val options: Any?,
)

class ProcessedResult(@JvmField val status: Any?, @JvmField val error: Throwable?, @JvmField val selection: PaymentMethodSelection?)
