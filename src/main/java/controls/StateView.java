package controls;

/**
 * Binding of one control of a screen state: holds the text the control shows.
 */
public class StateView extends state.StateView {
    public String text;

    public void setText(String text) {
        this.text = text;
        setValue(text);
    }
}
