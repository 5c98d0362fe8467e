package base;

import state.StateHolder;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class BaseState {
    public final StateHolder holder;

    public BaseState(StateHolder holder) {
        this.holder = holder;
    }
}
