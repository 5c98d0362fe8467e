package topup;

/**
 * A top-up payment for the chat its target holds.
 */
public final class TopUpPayment {
    /** The chat context (session.ChatContext) the payment is sent for. */
    public final Object target;

    public TopUpPayment(Object target) {
        this.target = target;
    }
}
