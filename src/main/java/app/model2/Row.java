package app.model2;

/**
 * Row of a list that a list diff matches: same item by identity, same content by shown values.
 */
public interface Row {
    Object getType();

    boolean sameItem(Row other);

    boolean sameContent(Row other);
}
