package statebinding;

/**
 * Binding of a field or button of a screen state; it keeps whether the view is shown.
 */
public class StateField {
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
