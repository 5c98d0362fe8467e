package widget;

import java.util.function.Function;

/**
 * Binding of a view of a form state that can be shown or hidden (visibility), enabled or disabled,
 * and that can show a label.
 */
public class StatePanel extends state.StateView {
    /** Shows (true) or hides (false) the view. */
    public final Visibility visibility = new Visibility();

    public StatePanel() {
        super();
    }

    public StatePanel(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the text in the view; null clears it. */
    public void setLabel(String label) {
        setValue(label);
    }

    /** Whether the panel is shown, as the form's commands set it. */
    public final class Visibility {
        public void set(Boolean visible) {
            setVisible(Boolean.TRUE.equals(visible));
        }
    }
}
