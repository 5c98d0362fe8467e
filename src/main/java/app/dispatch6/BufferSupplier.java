package app.dispatch6;

import java.util.ArrayDeque;

/**
 * Makes the buffer a replaying stream keeps for its late subscribers. Kind 15 (the view state
 * loader's) keeps the latest value only.
 */
public final class BufferSupplier implements ej.j_2 {
    public final int kind;

    public BufferSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ArrayDeque<Object>(1);
    }

    /** How many of the latest values a buffer of this supplier keeps. */
    public int capacity() {
        return 1;
    }
}
