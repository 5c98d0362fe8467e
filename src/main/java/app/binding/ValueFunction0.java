package app.binding;

import java.util.function.ToIntFunction;

/**
 * Reads a level number as an int, to compare levels by: kind 0 when looking for the lowest, kind 1
 * for the highest.
 */
public final class ValueFunction0 implements ToIntFunction {
    public final int kind;

    public ValueFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object value) {
        switch (kind) {
            case 0:
                return ((Integer) value).intValue();
            default:
                return ((Integer) value).intValue();
        }
    }
}
