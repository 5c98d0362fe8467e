package tasks;

import java.util.List;

import store.ItemStore;

/**
 * Keeps, when called, the picked items in the store (in their order) and gives them on.
 */
public final class ListCallable implements ej.j_2 {
    public final int kind;
    public final ItemStore store;
    public final List items;

    public ListCallable(int kind, ItemStore store, List items) {
        this.kind = kind;
        this.store = store;
        this.items = items;
    }

    @Override
    public Object get() {
        for (Object item : items) {
            store.add(item);
        }
        return items;
    }
}
