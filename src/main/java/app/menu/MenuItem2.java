/*
 * Base for side-menu rows, holding a section enum, a title, a subtitle and a highlight flag, and
 * supplying ListItem's kind and content comparisons.
 */
package app.menu;

import listing.ListItem;

import java.util.Objects;

public abstract class MenuItem2 implements ListItem {

    public final Enum type;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;

    public MenuItem2(Enum type, String title, String subtitle, boolean highlighted) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public final boolean isSameKind(ListItem other) {
        // Kinds match only for the exact same runtime class and the identical section constant, so
        // a BadgeItem and a StyledItem for one section never match.
        return other.getClass() == getClass() && ((MenuItem2) other).type == this.type;
    }

    @Override
    public boolean isSameContent(ListItem other) {
        // Casts without checking, so other must be a MenuItem2; subclasses add their own fields on
        // top of this check.
        final MenuItem2 item = (MenuItem2) other;
        return Objects.equals(title, item.title)
                && Objects.equals(subtitle, item.subtitle)
                && highlighted == item.highlighted;
    }

}
