package controls;

/**
 * Binding of one control of a screen state: holds the text the control shows.
 */
public class StateView {
    public String text;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        setText(value);
    }

    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
