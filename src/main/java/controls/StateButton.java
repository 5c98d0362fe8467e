package controls;

/**
 * Binding of one control of a screen state.
 */
public class StateButton {
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
