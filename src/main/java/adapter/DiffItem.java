package adapter;

/**
 * List item that a list diff can match: same item by identity, same content by shown values.
 */
public interface DiffItem {
    Object viewType();

    boolean sameItem(DiffItem other);

    boolean sameContent(DiffItem other);
}
