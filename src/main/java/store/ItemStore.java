package store;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items kept in the order they were added; items gives a copy.
 */
public final class ItemStore {
    private final List<Object> items;

    public ItemStore(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public synchronized void add(Object item) {
        items.add(item);
    }

    public synchronized List<Object> items() {
        return new ArrayList<>(items);
    }
}
