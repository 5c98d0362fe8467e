// Stand-in for androidx.lifecycle's SavedStateHandle (shrunk name): a key-value map of saved state.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class U_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();

    public void set(String key, Object value) {
        a.put(key, value);
    }
}
