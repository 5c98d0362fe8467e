package ui.contract;

/**
 * A binding that runs an action when its view is clicked.
 */
public interface Actionable {
    void setAction(Runnable action);
}
