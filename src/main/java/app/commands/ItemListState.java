/*
 * Pairs a raw item list with the ListConfig it is shown with. Both are stored as given, without a
 * copy or a null check.
 */
package app.commands;

import app.config.ListConfig;

import java.util.List;

public final class ItemListState {
    public final List items;
    public final ListConfig config;

    public ItemListState(List items, ListConfig config) {
        this.items = items;
        this.config = config;
    }
}
