package payments;

import java.util.List;

/**
 * The driver's profiles as the account lists them: whether the driver must pick one even when
 * there is only one, and whether another may be added.
 */
public final class ProfileList {
    /** May be null when the account sent no profiles; it then counts as empty. */
    public final List items;
    public final boolean selectionRequired;
    public final boolean canAdd;

    public ProfileList(List items, boolean selectionRequired, boolean canAdd) {
        this.items = items;
        this.selectionRequired = selectionRequired;
        this.canAdd = canAdd;
    }

    public int size() {
        return items == null ? 0 : items.size();
    }
}
