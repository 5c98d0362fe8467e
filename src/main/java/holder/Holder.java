package holder;

/**
 * A slot for the value a screen's state is looked up through, tagged with the kind of state it
 * holds.
 */
public final class Holder {
    public final Object target;
    public final int kind;

    public Holder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
