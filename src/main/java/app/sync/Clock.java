package app.sync;

/**
 * The monitor a view-model store's lookups and replacements are made under.
 */
public final class Clock {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
