// Stand-ins for Stripe's payment method parts (under the payments package): its type, billing details, address, the details of each method type, Alipay's redirect and a QR code display.
package payments

import android.net.Uri
import models.ParsedModel

/** The method types, by their API code; the details of a method are stored under its code. */
enum class PaymentMethodType(val code: String) {
    CARD("card"),
    CASHAPPPAY("cashapp"),
    CASHAPPPAY_DETAILS("cashapp_details"),
    EPS("eps"),
    FPX("fpx"),
    ACSS_DEBIT("acss_debit"),
    AU_BECS_DEBIT("au_becs_debit"),
    KONBINI("konbini"),
    UPI("upi"),
    PAYPAL("paypal"),
    US_BANK_ACCOUNT("us_bank_account");

    companion object {
        val allTypes: List<PaymentMethodType> get() = entries
    }
}

enum class AllowRedisplay(val value: String) {
    UNSPECIFIED("unspecified"),
    LIMITED("limited"),
    ALWAYS("always")
}

enum class AccountHolderType(val value: String) {
    UNKNOWN("unknown"),
    INDIVIDUAL("individual"),
    COMPANY("company")
}

enum class AccountType(val value: String) {
    UNKNOWN("unknown"),
    CHECKING("checking"),
    SAVINGS("savings")
}

data class Address(val city: String?, val country: String?, val line1: String?, val line2: String?, val postalCode: String?, val state: String?)

data class BillingDetails(val address: Address?, val email: String?, val name: String?, val phone: String?)

data class CardChecks(val addressLine1Check: String?, val addressPostalCodeCheck: String?, val cvcCheck: String?)

data class ThreeDSecureUsage(val isSupported: Boolean)

data class CardNetworks(val available: Set<String>, val selectionMandatory: Boolean, val preferred: String?)

data class CardDetails(
    val brand: CardBrand,
    val checks: CardChecks?,
    val country: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val fingerprint: String?,
    val funding: String?,
    val last4: String?,
    val threeDSecureUsage: ThreeDSecureUsage?,
    val wallet: wallets.Wallet?,
    val networks: CardNetworks?,
    val displayBrand: String?,
)

/** Cash App Pay carries no details of its own. */
object CashAppPay

data class CashAppPayDetails(val bank: String?, val accountHolderType: String?)

data class EpsDetails(val bank: String?, val bic: String?)

data class FpxDetails(val bankCode: String?, val branchCode: String?, val country: String?, val fingerprint: String?, val last4: String?)

data class AcssDebitDetails(val bsbNumber: String?, val fingerprint: String?, val last4: String?)

data class AuBecsDebitDetails(val fingerprint: String?, val last4: String?, val sortCode: String?)

data class KonbiniDetails(val country: String?)

data class PaypalDetails(val bank: String?)

data class BankNetworks(val preferred: String?, val supported: List<String>)

data class UsBankAccountDetails(
    val accountHolderType: AccountHolderType,
    val accountType: AccountType,
    val bankName: String?,
    val fingerprint: String?,
    val last4: String?,
    val linkedAccount: String?,
    val networks: BankNetworks?,
    val routingNumber: String?,
)

/** Alipay's next action: its native data, the checked return URL, the redirect URL and the given return URL. */
data class AlipayRedirect(val data: String, val authCompleteUrl: String?, val webViewUrl: Uri, val returnUrl: String?) : ParsedModel

data class QrCodeDisplay(val imageUrl: Uri, val returnUrl: String) : ParsedModel
