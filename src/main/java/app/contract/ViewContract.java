package app.contract;

/**
 * Marker for a screen that presenters address as a view.
 */
public interface ViewContract {
}
