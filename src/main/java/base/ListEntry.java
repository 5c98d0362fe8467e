package base;

import app.adapter.BaseItem;

/**
 * A list row model that tells whether another row is the same item and has the same content; the
 * list diff asks it through BaseItem.
 */
public abstract class ListEntry extends BaseItem {
    public abstract boolean sameItemAs(ListEntry other);

    public abstract boolean sameContentAs(ListEntry other);

    @Override
    public final boolean isSameItem(BaseItem other) {
        return other instanceof ListEntry && sameItemAs((ListEntry) other);
    }

    @Override
    public final boolean isSameContent(BaseItem other) {
        return other instanceof ListEntry && sameContentAs((ListEntry) other);
    }
}
