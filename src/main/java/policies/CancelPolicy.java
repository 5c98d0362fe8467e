package policies;

/** The session's order-cancel policy, of the given kind. */
public final class CancelPolicy {
    public final int kind;

    public CancelPolicy(int kind) {
        this.kind = kind;
    }
}
