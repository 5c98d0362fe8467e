package app.internal;

import java.util.ArrayList;
import java.util.List;

import app.ui.ViewBinding;

/**
 * Takes an item the user asked to delete out of a list: test() lets through only items the list
 * still shows, apply() removes the item from the list (showing the list without it) and gives it
 * back paired with the position it had.
 */
public final class ListRefresher implements ej.i_2, ej.h_2 {
    public final ViewBinding list;

    public ListRefresher(ViewBinding list) {
        this.list = list;
    }

    @Override
    public boolean test(Object item) {
        return list.items.contains(item);
    }

    @Override
    public Object apply(Object item) {
        List items = new ArrayList(list.items);
        int position = items.indexOf(item);
        items.remove(position);
        list.setItems(items);
        return new pairs.ViewHolderAction(item, position);
    }
}
