// Stand-in for a Stripe in-memory card account range store (shrunk name): ranges kept per query, a gives those of the query (null when none are kept).
package Wg;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    public final Map<e_2, Object> ranges = new HashMap<>();

    public synchronized Object a(e_2 query) {
        return ranges.get(query);
    }
}
