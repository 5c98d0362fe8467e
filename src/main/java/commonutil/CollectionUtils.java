package commonutil;

import java.util.Collection;

/**
 * Checks on collections that treat null as empty.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
