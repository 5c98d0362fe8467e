package app.presenter;

/**
 * A presenter that can be told to finish its screen.
 */
public interface ClosablePresenter {
    void finish();
}
