package app.ui.bindings;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a slot of a screen state that shows one value, such as an icon.
 */
public class ValueSlot extends StateView {
    public ValueSlot(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
