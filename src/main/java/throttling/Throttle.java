package throttling;

/** A throttle of the given kind. */
public final class Throttle {
    public final int kind;

    public Throttle(int kind) {
        this.kind = kind;
    }
}
