/*
 * Wraps a TreeMap of filters, kept in sorted key order, together with a flag saying whether
 * filtering is active.
 */
package app.events;

import java.util.Map;
import java.util.TreeMap;

public final class MessageFilter {
    public final Map filters;
    public final boolean active;

    public MessageFilter(TreeMap treeMap, boolean active) {
        this.filters = treeMap;
        this.active = active;
    }
}
