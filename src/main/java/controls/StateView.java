package controls;

/**
 * Binding of one control of a screen state: holds the text the control shows.
 */
public class StateView extends state.StateView {
    public String text;

    public StateView() {
    }

    /** The control the extractor picks out of the screen's view. */
    public StateView(java.util.function.Function extractor) {
        super(null, extractor);
    }

    public void setText(String text) {
        this.text = text;
        setValue(text);
    }
}
