package listing;

/**
 * List row that a list diff can match by kind and by shown content.
 */
public interface ListItem {
    boolean isSameKind(ListItem other);

    boolean isSameContent(ListItem other);
}
