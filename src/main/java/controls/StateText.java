package controls;

/**
 * Binding of one control of a screen state.
 */
public class StateText {
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
