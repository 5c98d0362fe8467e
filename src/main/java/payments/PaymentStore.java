package payments;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's payment accounts, grouped by the group key each belongs to.
 */
public final class PaymentStore {
    public final Registry registry = new Registry();

    /** The account groups and the modes accounts were last updated with. */
    public static final class Registry {
        public final Map<Object, java.util.Collection<Object>> groups = new LinkedHashMap<>();
        public final Map<Object, Integer> modes = new LinkedHashMap<>();
    }
}
