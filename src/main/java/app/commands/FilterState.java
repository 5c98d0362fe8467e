/*
 * Groups a filter's header with its entries and the ids of the selected entries.
 */
package app.commands;

import app.model.FilterHeader;

import java.util.List;
import java.util.Set;

public final class FilterState {
    public final FilterHeader header;
    /**
     * The list and set are raw types, so readers must cast their elements. The constructor stores
     * both as given, with no copy and no null check.
     */
    public final List entries;
    public final Set selectedIds;

    public FilterState(FilterHeader header, List entries, Set selectedIds) {
        this.header = header;
        this.entries = entries;
        this.selectedIds = selectedIds;
    }
}
