package app.ui;

import java.util.function.Function;

import state.StateView;
import state.ViewProperty;

/**
 * Binding of a switch of a screen state: whether it is checked, and the values the user toggles
 * it to (changes).
 */
public class ToggleField extends StateView {
    public final ViewProperty checked = new ViewProperty();

    public ToggleField(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
