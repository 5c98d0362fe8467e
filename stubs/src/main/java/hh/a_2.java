// Stand-in for hh.a_2 (Stripe's analytics request parameters under a shrunk name): a gives them as a map.
package hh;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public a_2(Map<String, Object> params) {
        this.params.putAll(params);
    }

    public Map<String, Object> a() {
        return new LinkedHashMap<>(params);
    }
}
