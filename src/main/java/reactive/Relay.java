package reactive;

/**
 * The relay a loader keeps, tagged with its kind.
 */
public final class Relay {
    public final int kind;

    public Relay(int kind) {
        this.kind = kind;
    }
}
