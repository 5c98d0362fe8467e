package app.driver.ui3;

import app.driver.ui.TextColorStyler;

import ui.binding.ButtonView;
import ui.binding.ProgressView;

/**
 * Holder of a result row: its title, its status icon and its coloured subtitle.
 */
public final class RowViewHolder {
    public final ButtonView primaryView;
    public final ProgressView secondaryView;
    public final TextColorStyler ratingView;

    public RowViewHolder(ButtonView primaryView, ProgressView secondaryView, TextColorStyler ratingView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.ratingView = ratingView;
    }
}
