// Stand-in for androidx.lifecycle's ViewModelStore (shrunk name): view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class h0_2 {
    public final LinkedHashMap<String, d0_2> a = new LinkedHashMap<>();
}
