package utils;

import java.util.function.Supplier;

public final class ValueUtils {
    private ValueUtils() {
    }

    /** The value when there is one, else what the supplier makes. */
    public static Object getOrCreate(Object value, Supplier<?> supplier) {
        return value != null ? value : supplier.get();
    }
}
