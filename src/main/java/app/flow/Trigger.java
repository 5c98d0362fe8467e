package app.flow;

/**
 * A signal that a flow goes on; it carries nothing.
 */
public final class Trigger {
    public static final Trigger INSTANCE = new Trigger();

    private Trigger() {
    }
}
