// Stand-in for a Firebase collection helper (shrunk name): a, whether all the values are null; o, whether a list is null or empty; q, whether it holds anything.
package Ta;

import java.util.Collection;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Object[] values) {
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean o(Object list) {
        return list == null || ((Collection) list).isEmpty();
    }

    public static boolean q(Object list) {
        return !o(list);
    }
}
