package app.ui;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a view of a screen state that shows a value, such as an icon.
 */
public class ValueView extends StateView {
    public ValueView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
