package checkout

import app.model.WalletAccount
import app.model2.PaymentMethod

/**
 * A payment being set up: the wallet (or the order it paid) it is for, the options offered once
 * loaded, the method chosen and the account it pays into; null while not known.
 */
class PaymentRequest(
    walletId: String?,
    orderId: String?,
    @JvmField val options: PaymentOptions?,
    @JvmField val methodType: PaymentMethod?,
    @JvmField val scope: WalletAccount?,
) : payments.PaymentQuery(walletId, orderId)
