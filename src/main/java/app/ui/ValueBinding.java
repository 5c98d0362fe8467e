package app.ui;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a tappable view of a screen state: its value, its visibility and its taps.
 */
public class ValueBinding extends StateView {
    public ValueBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
