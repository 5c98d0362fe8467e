package app.list;

/**
 * A list row that tells its view type and whether another row has the same key and the same shown
 * content; the list diff reads it through listing.ListItem.
 */
public interface ListItem extends listing.ListItem {
    Object viewType();

    boolean sameKey(ListItem other);

    boolean sameContent(ListItem other);

    @Override
    default Object getType() {
        return viewType();
    }

    @Override
    default boolean isSameKind(listing.ListItem other) {
        return other instanceof ListItem && sameKey((ListItem) other);
    }

    @Override
    default boolean isSameContent(listing.ListItem other) {
        return other instanceof ListItem && sameContent((ListItem) other);
    }
}
