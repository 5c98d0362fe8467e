package app.outcome;

/**
 * The outcome that carries no value, shared.
 */
public final class Empty extends Result {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
