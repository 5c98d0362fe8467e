package events;

/**
 * What the see-later offer screen shows of the offer's accept window.
 */
public final class SeeLaterAcceptState {
    public final Long expiresAt;
    public final Long createdAt;
    public final boolean acceptable;

    public SeeLaterAcceptState(Long expiresAt, Long createdAt, boolean acceptable) {
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.acceptable = acceptable;
    }
}
