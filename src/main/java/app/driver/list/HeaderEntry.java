/*
 * A header row in the list, identified by its timestamp. Two headers are the same item when their
 * timestamps are equal. sameContent returns true for any argument, so a matched header is never
 * reported as changed.
 */
package app.driver.list;

import app.adapter.DiffableItem;

public final class HeaderEntry implements DiffableItem {
    public final long timestamp;
    public final String label;
    public HeaderEntry(final String label, final long timestamp) {
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public final Object getType() {
        return ListItemType.HEADER;
    }

    @Override
    public final boolean sameContent(final DiffableItem diffableItem) {
        return true;
    }

    @Override
    public final boolean sameItem(final DiffableItem diffableItem) {
        return diffableItem instanceof HeaderEntry && this.timestamp == ((HeaderEntry)diffableItem).timestamp;
    }
}
