// Stand-in for the Kotlin standard library's collections helper (internal short name): a list of the given items.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    /** The items, in order, as a list (listOf with several items). */
    public static List e(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
