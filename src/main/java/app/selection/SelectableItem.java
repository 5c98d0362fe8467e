package app.selection;

/**
 * An item of a list that can be selected; its key is what the selection holds.
 */
public final class SelectableItem {
    public final Object key;

    public SelectableItem(Object key) {
        this.key = key;
    }
}
