package screens;

import state.StateHolder;

/**
 * Screen state base, tied to the holder that created it: base.BaseState under the name these
 * screens import.
 */
public abstract class BaseState extends base.BaseState {

    public BaseState(StateHolder holder) {
        super(holder);
    }
}
