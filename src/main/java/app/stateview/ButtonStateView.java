package app.stateview;

import java.util.function.Function;

import app.viewstate.StatePanel;

/**
 * Binding of a button of a screen state: its label and visibility.
 */
public class ButtonStateView extends StatePanel {
    public ButtonStateView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
