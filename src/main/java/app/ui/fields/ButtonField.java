package app.ui.fields;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a plain button of a screen state: its label, its visibility and its taps.
 */
public class ButtonField extends StateView {
    public ButtonField(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
