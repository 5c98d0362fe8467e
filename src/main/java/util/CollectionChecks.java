/*
 * Tells whether a collection holds elements, with null counted as empty; isNotEmpty is the exact
 * negation of isEmpty.
 */
package util;

import java.util.Collection;

/**
 * Null-safe emptiness checks of collections.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
