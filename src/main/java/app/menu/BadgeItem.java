/*
 * Menu row for a level that also shows badge text, which takes part in content comparison.
 */
package app.menu;

import listing.ListItem;

import navigation.MenuSection;

import java.util.Objects;

public final class BadgeItem extends MenuItem2 {

    public final String detail;

    public BadgeItem(MenuSection type, String payload, String detail) {
        // The title is always the fixed "IC_LEVEL" string, and the row is never highlighted.
        super((Enum) type, "IC_LEVEL", payload, false);
        this.detail = detail;
    }

    @Override
    public final Object getType() {
        return ItemType.BADGE;
    }

    @Override
    public final boolean isSameContent(ListItem other) {
        return super.isSameContent(other) && Objects.equals(detail, ((BadgeItem) other).detail);
    }

}
