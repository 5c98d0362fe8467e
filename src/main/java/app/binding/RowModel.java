package app.binding;

import java.util.List;
import java.util.Objects;

/**
 * A row of the levels list: whether the level is passed, the highest or the current one, its
 * caption, its label (price) and the note under it, its detail rows (TextSegment), its title and
 * message, its requirement rows (StatRow) and the note above them.
 */
public final class RowModel extends base.ListEntry {
    public final boolean past;
    public final boolean last;
    public final boolean current;
    public final String caption;
    public final String price;
    public final String priceComment;
    public final List details;
    public final String title;
    public final String message;
    public final List requirements;
    public final String note;

    public RowModel(boolean past, boolean last, boolean current, String caption, String price, String priceComment,
            List details, String title, String message, List requirements, String note) {
        this.past = past;
        this.last = last;
        this.current = current;
        this.caption = caption;
        this.price = price;
        this.priceComment = priceComment;
        this.details = details;
        this.title = title;
        this.message = message;
        this.requirements = requirements;
        this.note = note;
    }

    /** Rows are the same level when their labels are. */
    @Override
    public boolean sameItemAs(base.ListEntry other) {
        return other instanceof RowModel && Objects.equals(price, ((RowModel) other).price);
    }

    @Override
    public boolean sameContentAs(base.ListEntry other) {
        if (!sameItemAs(other)) {
            return false;
        }
        RowModel row = (RowModel) other;
        return past == row.past && last == row.last && current == row.current && Objects.equals(caption, row.caption)
                && Objects.equals(priceComment, row.priceComment) && Objects.equals(title, row.title)
                && Objects.equals(message, row.message) && Objects.equals(note, row.note)
                && Objects.equals(requirements, row.requirements) && Objects.equals(details, row.details);
    }
}
