// Stand-in for L3.k (an analytics SDK's feature manager under its shrunk name): a tells the callback whether the feature is on; features are on unless put in off.
package L3;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class k {
    public static final Set<i_2> off = Collections.synchronizedSet(EnumSet.noneOf(i_2.class));

    private k() {
    }

    public static void a(h_2 callback, i_2 feature) {
        callback.c(!off.contains(feature));
    }
}
