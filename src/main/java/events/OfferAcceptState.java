/*
 * Holds an offer's accept window as immutable values: two timestamps, either of which may be null,
 * and six flags. The constructor stores them as given with no checks, so flags that contradict
 * each other are kept.
 */
package events;

/**
 * What the incoming offer screen shows of the offer's accept window.
 */
public final class OfferAcceptState {
    public final Long expiresAt;
    public final Long createdAt;
    public final boolean acceptable;
    public final boolean showAccept;
    public final boolean showAcceptActive;
    public final boolean showExpired;
    public final boolean available;
    public final boolean accepted;

    /**
     * Arguments follow the field order, and the six booleans sit side by side, so a swapped pair
     * still compiles.
     */
    public OfferAcceptState(Long expiresAt, Long createdAt, boolean acceptable, boolean showAccept,
            boolean showAcceptActive, boolean showExpired, boolean available, boolean accepted) {
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.acceptable = acceptable;
        this.showAccept = showAccept;
        this.showAcceptActive = showAcceptActive;
        this.showExpired = showExpired;
        this.available = available;
        this.accepted = accepted;
    }
}
