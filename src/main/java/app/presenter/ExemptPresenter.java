package app.presenter;

/**
 * Marks a presenter whose screen does not follow the session's lifecycle updates.
 */
public interface ExemptPresenter {
}
