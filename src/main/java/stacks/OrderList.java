package stacks;

import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in the order they were added.
 */
public class OrderList<K, V> extends LinkedHashMap<K, V> {
}
