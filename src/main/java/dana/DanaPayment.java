package dana;

/**
 * A Dana e-wallet payment for the chat its target holds.
 */
public final class DanaPayment {
    /** The chat context (session.ChatContext) the payment is sent for. */
    public final Object target;

    public DanaPayment(Object target) {
        this.target = target;
    }
}
