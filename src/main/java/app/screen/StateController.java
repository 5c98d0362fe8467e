package app.screen;

import app.state.StatePanel;

/**
 * Controller of the views of one panel.
 */
public abstract class StateController {
    public final StatePanel holder;

    public StateController(StatePanel holder) {
        this.holder = holder;
    }
}
