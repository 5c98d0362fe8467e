package widget;

/**
 * State of a button of a form: whether it is shown and whether it can be pressed.
 */
public class ButtonState {
    public boolean visible = true;
    public boolean enabled = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
