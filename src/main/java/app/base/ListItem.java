package app.base;

/**
 * An item of a list, compared by a list diff: the same item (identity), with the same content.
 */
public abstract class ListItem {
    public abstract boolean isSameItem(ListItem other);

    public abstract boolean hasSameContent(ListItem other);
}
