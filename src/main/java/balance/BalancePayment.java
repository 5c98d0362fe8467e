package balance;

/**
 * A balance payment for the chat its target holds.
 */
public final class BalancePayment {
    /** The chat context (session.ChatContext) the payment is sent for. */
    public final Object target;

    public BalancePayment(Object target) {
        this.target = target;
    }
}
