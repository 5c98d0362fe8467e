package app.arguments;

import app.model.WalletAccount;
import app.model2.PaymentMethod;
import payments.ResourceId;

/**
 * What the wallet top-up screen opens with: the account, the wallets the money comes from and goes
 * to, how it is paid, and where the account's payment methods are read.
 */
public final class TopUpArgs {
    public final WalletAccount account;
    public final ResourceId sourceId;
    public final ResourceId destinationId;
    public final PaymentMethod topUpType;
    public final PaymentMethodsSource paymentMethods;
    /** What the top-up ended with, once its screen closed (a payment flow reads it); null while none. */
    public Object value;

    public TopUpArgs(WalletAccount account, ResourceId sourceId, ResourceId destinationId, PaymentMethod topUpType,
                     PaymentMethodsSource paymentMethods) {
        this.account = account;
        this.sourceId = sourceId;
        this.destinationId = destinationId;
        this.topUpType = topUpType;
        this.paymentMethods = paymentMethods;
    }
}
