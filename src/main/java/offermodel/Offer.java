package offermodel;

/**
 * An order offered to the driver, open until its expiry time (epoch milliseconds).
 */
public class Offer {
    public final long expiresAt;

    public Offer(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public boolean isExpired(long now) {
        return now >= this.expiresAt;
    }
}
