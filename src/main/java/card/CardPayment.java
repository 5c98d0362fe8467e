package card;

/**
 * A card payment for the chat its target holds.
 */
public final class CardPayment {
    /** The chat context (session.ChatContext) the payment is sent for. */
    public final Object target;

    public CardPayment(Object target) {
        this.target = target;
    }
}
