package base;

import state.StateHolder;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class BaseState extends widgets.ScreenState {
    public final StateHolder holder;

    public BaseState(StateHolder holder) {
        super(holder);
        this.holder = holder;
    }
}
