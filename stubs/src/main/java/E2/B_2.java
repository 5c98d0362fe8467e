// Stand-in for E2.B_2 (Stripe's JSON helpers under a shrunk name): k0 reads a string field, null when absent, JSON null or empty.
package E2;

import org.json.JSONObject;

public final class B_2 {
    private B_2() {
    }

    public static String k0(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() ? null : value;
    }
}
