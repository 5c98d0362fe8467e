// Stand-in for the Kotlin standard library's EmptySet (shrunk name): the shared empty set.
package kotlin.collections;

import java.util.Collections;
import java.util.Set;

public final class J_2 {
    public static final Set a = Collections.emptySet();

    private J_2() {
    }
}
