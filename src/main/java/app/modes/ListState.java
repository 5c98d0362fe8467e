package app.modes;

import screens.BaseState;
import state.StateHolder;

/**
 * State of the mode selection screen: its title and the list of modes.
 */
public final class ListState extends BaseState {
    public state.StateView titleText;
    public app.ui.ViewBinding modeList;
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);

    public ListState(StateHolder holder) {
        super(holder);
    }
}
