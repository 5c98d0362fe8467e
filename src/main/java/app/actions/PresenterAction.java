package app.actions;

import app.driver.views.LabelsViewHolder;
import app.ui.bind.BaseListener;
import app.ui.bind.Binder;

/**
 * Binds the rows of a presenter's list, by kind: 6 a row of an info screen's list, labelled with
 * the entry's text.
 */
public final class PresenterAction implements Binder {
    public final Object presenter;
    public final int kind;

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void bindStrings(Object data, BaseListener viewHolder) {
        switch (kind) {
            case 6:
                ((LabelsViewHolder) viewHolder).primaryLabel.setText(String.valueOf(data));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
