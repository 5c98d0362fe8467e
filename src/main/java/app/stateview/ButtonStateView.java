package app.stateview;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a button of a screen state: its label and visibility.
 */
public class ButtonStateView extends StateView {
    public ButtonStateView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
