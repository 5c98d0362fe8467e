package app.screenkit;

import screens.BaseState;
import state.StateHolder;

/**
 * State of a screen with a navigation button, which shows either a back arrow or a close cross.
 */
public abstract class ButtonStatus extends BaseState {
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);

    public ButtonStatus(StateHolder holder) {
        super(holder);
    }
}
