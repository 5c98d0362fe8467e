// Stand-in for ai.t_2 (Stripe card scan's analytics helpers under a shrunk name): a gives the common event properties of the request parameters.
package ai;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t_2 {
    private t_2() {
    }

    public static Map<String, Object> a(Map<String, Object> params) {
        return new LinkedHashMap<>(params);
    }
}
