// Stand-in for the Kotlin standard library's collections helper (internal short name): a list of one item (listOf).
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class x_2 {
    private x_2() {
    }

    public static List b(Object item) {
        return Collections.singletonList(item);
    }
}
