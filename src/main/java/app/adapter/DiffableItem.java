package app.adapter;

/**
 * A list item that a list diff can match: same item (identity) and same content (no rebind).
 */
public interface DiffableItem {
    Object getType();

    boolean sameContent(DiffableItem other);

    boolean sameItem(DiffableItem other);
}
