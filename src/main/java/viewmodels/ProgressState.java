package viewmodels;

import app.input.ProgressRequest;
import views.DismissibleView;

/**
 * The view of a progress presenter: it shows one progress message at a time and reports when it
 * appears or goes.
 */
public interface ProgressState extends DismissibleView {
    void showProgress(ProgressRequest request);
}
