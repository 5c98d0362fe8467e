package app.binding;

/**
 * A task bound under a tag (the kind), as the payment gateway keeps it.
 */
public final class Binder {
    public final Object target;
    public final int kind;

    public Binder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
