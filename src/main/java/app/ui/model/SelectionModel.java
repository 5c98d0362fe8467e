package app.ui.model;

import java.util.LinkedHashSet;

/**
 * What a list has selected: the keys of its selected items, in the order they were selected.
 */
public final class SelectionModel {
    public final LinkedHashSet<Object> selectedKeys = new LinkedHashSet<>();
}
