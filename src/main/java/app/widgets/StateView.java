package app.widgets;

import java.util.function.Function;

/**
 * Binding of one widget of a screen state: what it shows (forward sets it), its visibility and
 * whether it is enabled.
 */
public class StateView extends state.StateView {
    public StateView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the value (a text or an icon) in the widget. */
    public void forward(Object value) {
        setValue(value);
    }
}
