package app.status;

import state.StateHolder;

/**
 * A payment status screen's view: its title, and (as the wallet's status state) what the status
 * shows.
 */
public class StatusView extends screens.BaseState {
    public final controls.StateView title = new controls.StateView();

    public StatusView(StateHolder holder) {
        super(holder);
    }
}
