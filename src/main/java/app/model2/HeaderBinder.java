package app.model2;

/**
 * Fills a list's header row (a day, a section) into its holder.
 */
public interface HeaderBinder {
    void bindHeader(Row row, DeletableViewHolder holder);
}
