package offermodel;

/**
 * An order offered to the driver, open until its expiry time (epoch milliseconds).
 */
public class Offer {
    public final long expiresAt;
    /** The order this offer is for; NONE until it is known. */
    public payments.ChatId orderId = payments.ChatId.NONE;

    public Offer(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public payments.ChatId getOrderId() {
        return orderId;
    }

    public boolean isExpired(long now) {
        return now >= this.expiresAt;
    }
}
