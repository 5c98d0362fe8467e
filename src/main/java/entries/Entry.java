package entries;

/**
 * A list entry, with the payload it was loaded from.
 */
public class Entry extends items.Item {
    public Entry(Object payload) {
        super(payload);
    }
}
