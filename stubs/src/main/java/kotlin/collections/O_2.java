// Stand-in for the Kotlin standard library's single-pair map helper (internal short name): b makes a map of one pair.
package kotlin.collections;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;

public final class O_2 {
    private O_2() {
    }

    public static Map<Object, Object> b(Pair<?, ?> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
