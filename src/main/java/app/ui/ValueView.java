package app.ui;

import java.util.function.Function;

import state.StateView;
import state.ViewProperty;

/**
 * Binding of a view of a screen state that shows a value, such as an icon, and the placeholder it
 * shows while the value loads.
 */
public class ValueView extends StateView {
    public final ViewProperty placeholder = new ViewProperty();

    public ValueView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
