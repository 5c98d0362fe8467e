package app.driver.views;

import app.ui.bind.BaseListener;
import app.ui.binding.TextBinding;

/**
 * A row with a primary and a secondary label.
 */
public final class LabelsViewHolder implements BaseListener {
    public final TextBinding primaryLabel;
    public final TextBinding secondaryLabel;

    public LabelsViewHolder(TextBinding primaryLabel, TextBinding secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
