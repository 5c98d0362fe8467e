package app.list.position;

/**
 * A position to scroll a list to: the item's index, and how far (in pixels) from the list's top
 * edge the item is to be shown.
 */
public final class TimezoneIndex {
    public final int offset;
    public final int index;

    public TimezoneIndex(int offset, int index) {
        this.offset = offset;
        this.index = index;
    }
}
