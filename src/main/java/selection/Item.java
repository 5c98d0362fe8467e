package selection;

/**
 * An item that can be selected, known by its key.
 */
public final class Item {
    public final Object key;

    public Item(Object key) {
        this.key = key;
    }
}
