package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** A new list holding the collection's elements in its iteration order. */
    public static List toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
