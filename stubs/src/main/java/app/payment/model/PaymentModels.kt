// Stand-in for the Stripe SDK's confirmation models: client secrets (parsed for their intent id), confirm params, payment details params, billing details and the confirmed intent.
package app.payment.model

data class BillingDetails(val name: String?, val email: String?, val phone: String?)

/** A confirmed payment or setup intent. */
interface ConfirmedIntent

/** A payment intent's client secret, "pi_..._secret_..."; a malformed one is rejected. */
class PaymentClientSecret(@JvmField val value: String) {
    @JvmField
    val intentId: String = value.split("_secret")[0]

    init {
        require(value.startsWith("pi_") && value.contains("_secret_")) { "Invalid Payment Intent client secret: $value" }
    }
}

/** A setup intent's client secret, "seti_..._secret_..."; a malformed one is rejected. */
class SetupClientSecret(@JvmField val value: String) {
    @JvmField
    val intentId: String = value.split("_secret")[0]

    init {
        require(value.startsWith("seti_") && value.contains("_secret_")) { "Invalid Setup Intent client secret: $value" }
    }
}

sealed class ConfirmParams

data class MethodConfirmParams(val clientSecret: String, val sourceId: String, val sourceType: String?, val returnUrl: String, val billingDetails: BillingDetails?) : ConfirmParams()

data class WalletConfirmParams(val clientSecret: String, val sourceId: String, val returnUrl: String, val billingDetails: BillingDetails?) : ConfirmParams()

data class PaymentDetailsParams(
    val customerName: String,
    val countryCode: String,
    val customerEmail: String,
    val customerPhone: String,
    val billingDetails: BillingDetails?,
    val reference: String,
    val amount: Int?,
    val locale: String,
)
