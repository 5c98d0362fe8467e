package app.adapter;

/**
 * A list item that a list diff can match: same item (identity) and same content (no rebind).
 */
public abstract class BaseItem {
    public abstract boolean isSameContent(BaseItem other);

    public abstract boolean isSameItem(BaseItem other);
}
