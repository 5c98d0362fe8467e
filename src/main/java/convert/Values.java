package convert;

import java.util.Optional;

/**
 * Reads optional values.
 */
public final class Values {
    private Values() {
    }

    /** The value held, or null when there is none. */
    public static Object unwrap(Optional value) {
        return value.orElse(null);
    }
}
