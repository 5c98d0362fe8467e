package listing;

/**
 * List row that a list diff can match by kind and by shown content; getType gives its view type.
 */
public interface ListItem {
    Object getType();

    boolean isSameKind(ListItem other);

    boolean isSameContent(ListItem other);
}
