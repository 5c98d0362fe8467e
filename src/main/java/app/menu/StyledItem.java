/*
 * General menu row with optional secondary text and a text style, both compared in addition to the
 * base fields.
 */
package app.menu;

import listing.ListItem;

import java.util.Objects;

import style.TextStyle;

public final class StyledItem extends MenuItem2 {

    public final TextStyle alignment;
    public final String subtitleText;

    public StyledItem(final Enum type, final String title, final String subtitle, final String subtitleText, final TextStyle alignment, final boolean highlighted) {
        super(type, title, subtitle, highlighted);

        this.subtitleText = subtitleText;
        this.alignment = alignment;
    }

    public StyledItem(Enum type, String title, String subtitle) {
        // Shorthand for a row with no secondary text, the NORMAL style and no highlight.
        this(type, title, subtitle, null, TextStyle.NORMAL, false);
    }



    @Override
    public final Object getType() {
        return ItemType.STYLED;
    }

    @Override
    public final boolean isSameContent(final ListItem o) {
        if (!super.isSameContent(o)) {
            return false;
        }
        final StyledItem styledItem = (StyledItem) o;
        // Styles are compared by identity, which works for enum constants, and a null subtitleText
        // matches only another null.
        return Objects.equals(this.subtitleText, styledItem.subtitleText) && this.alignment == styledItem.alignment;
    }

}
