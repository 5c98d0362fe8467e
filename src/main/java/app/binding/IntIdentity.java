/*
 * Unboxes an Integer to an int; every kind takes the same branch, and a non-Integer argument
 * throws ClassCastException.
 */
package app.binding;

import java.util.function.ToIntFunction;

public final class IntIdentity implements ToIntFunction {
    public final int kind;

    public IntIdentity(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                return ((Integer) obj).intValue();
        }
    }
}
