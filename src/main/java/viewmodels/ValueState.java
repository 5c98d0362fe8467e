package viewmodels;

import app.input.StampedValue;
import views.DismissibleView;

/**
 * The view of a pending-value field: it shows the pending text (or none, for a cleared entry) and
 * reports when it appears or goes.
 */
public interface ValueState extends DismissibleView {
    void showValue(StampedValue value);
}
