// Stand-ins for the Stripe SDK's confirm params (shrunk names): payment method params with their type code, source params with their type, the payment method create params (Fee), and a result status.
package params

class PaymentMethodParams(@JvmField val code: String?)

class SourceParams(@JvmField val type: String?)

class ConfirmPaymentParams(@JvmField val paymentMethodParams: PaymentMethodParams?, @JvmField val sourceParams: SourceParams?)

class ConfirmSetupParams(@JvmField val paymentMethodParams: PaymentMethodParams?)

class Fee(@JvmField val code: String, private val productUsage: Set<String>) {
    fun productUsageTokens(): Set<String> = productUsage
}

enum class ResultStatus { Succeeded, Failed, Canceled }
