// Stand-ins for Stripe's card wallets (under the wallets package): the wallet types by API code, in the order the card parser reads their ordinals, and one class for each.
package wallets

import payments.Address

enum class WalletType(val code: String) {
    AMEX_EXPRESS_CHECKOUT("amex_express_checkout"),
    APPLE_PAY("apple_pay"),
    GOOGLE_PAY("google_pay"),
    MASTERPASS("masterpass"),
    SAMSUNG_PAY("samsung_pay"),
    VISA_CHECKOUT("visa_checkout"),
    LINK("link");

    companion object {
        val knownTypes: List<WalletType> get() = entries
    }
}

sealed class Wallet

data class AmexExpressCheckoutWallet(val dynamicLast4: String?) : Wallet()

data class ApplePayWallet(val dynamicLast4: String?) : Wallet()

data class GooglePayWallet(val dynamicLast4: String?) : Wallet()

data class MasterpassWallet(val billingAddress: Address?, val email: String?, val name: String?, val shippingAddress: Address?) : Wallet()

data class SamsungPayWallet(val dynamicLast4: String?) : Wallet()

data class VisaCheckoutWallet(val billingAddress: Address?, val email: String?, val name: String?, val shippingAddress: Address?, val dynamicLast4: String?) : Wallet()

data class LinkWallet(val dynamicLast4: String?) : Wallet()
