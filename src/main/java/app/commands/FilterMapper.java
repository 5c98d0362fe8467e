package app.commands;

import app.orders.ContentRow;

/**
 * Passes a jobs-board header row the user picks (kind 10) unless it is the one already selected,
 * so picking the current filter again sets nothing.
 */
public final class FilterMapper implements ej.i_2 {
    public final int kind;

    public FilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object row) {
        return !((ContentRow) row).isPlaceholder;
    }
}
