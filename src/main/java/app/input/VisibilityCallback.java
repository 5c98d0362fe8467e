package app.input;

/**
 * Hears the result of a dialog: the dialog, and the value it closed with (null when dismissed).
 */
public interface VisibilityCallback {
    void accept(Object dialog, Object result);
}
