package app.ui;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a panel of a screen state that is shown or hidden, such as a hint.
 */
public class StatePanel extends StateView {
    public StatePanel(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
