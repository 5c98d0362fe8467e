package payments;

/**
 * Which wallet config to load: by wallet id when it is known, otherwise by the order it paid.
 */
public class PaymentQuery {
    public final String walletId;
    public final String orderId;

    public PaymentQuery(String walletId, String orderId) {
        this.walletId = walletId;
        this.orderId = orderId;
    }
}
