package app.wallet;

import app.model2.WalletPaymentType;

/**
 * What a wallet link opens the wallet with: the wallet, how it is paid, the amount as the link
 * shows it, the payment order, and the top-up it continues (none from a link).
 */
public final class WalletArgs {
    public final String walletId;
    public final WalletPaymentType paymentType;
    public final String amount;
    public final String orderUuid;
    public final Object topUp;

    public WalletArgs(String walletId, WalletPaymentType paymentType, String amount, String orderUuid, Object topUp) {
        this.walletId = walletId;
        this.paymentType = paymentType;
        this.amount = amount;
        this.orderUuid = orderUuid;
        this.topUp = topUp;
    }
}
