package app.state;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class StateContainer extends screens.BaseState {
    public StateContainer(app.viewstate.StateHolder holder) {
        super(holder);
    }
}
