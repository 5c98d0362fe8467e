package app.booking;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ride being paid for: the card option selected for it and the payment options it offers per
 * payment method.
 */
public final class PickupGroup {
    public Object selection;
    public final Map<Object, List> options = new HashMap<>();

    /** The options offered for the method, none when it has none. */
    public List optionsFor(Object method) {
        return options.getOrDefault(method, Collections.emptyList());
    }
}
