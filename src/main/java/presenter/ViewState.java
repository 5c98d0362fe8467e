package presenter;

import controls.StateHolder;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class ViewState {
    public final StateHolder holder;

    public ViewState(StateHolder holder) {
        this.holder = holder;
    }
}
