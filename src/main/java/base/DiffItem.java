package base;

/**
 * An item of a list, compared by a list diff: the same item (identity), with the same content.
 */
public abstract class DiffItem {
    public abstract boolean isSameItem(DiffItem other);

    public abstract boolean isSameContent(DiffItem other);
}
