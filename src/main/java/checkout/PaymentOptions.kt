package checkout

import app.model.WalletAccount
import app.model2.PaymentMethod

/**
 * The payment methods offered for a payment: the kinds of method, and for each kind the method ids
 * of each wallet account.
 */
class PaymentOptions(
    @JvmField val availableMethods: List<*>,
    @JvmField val methodsByType: Map<*, *>?,
) {
    /** The method ids of that kind in the account; null when it has none. */
    fun methodsFor(method: PaymentMethod, account: WalletAccount?): java.util.ArrayList<*>? =
        (methodsByType?.get(method) as Map<*, *>?)?.get(account) as java.util.ArrayList<*>?

    companion object {
        /** The options one account offers: its kinds of method, with its ids of each. */
        @JvmStatic
        fun of(account: WalletAccount): PaymentOptions =
            PaymentOptions(ArrayList(account.methods.keys), account.methods.mapValues { mapOf(account to it.value) })
    }
}
