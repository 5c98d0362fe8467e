package core;

import widgets.ScreenState;
import widgets.StateHolder;

/**
 * Screen state base of the message screens.
 */
public abstract class BaseState extends ScreenState {
    public BaseState(StateHolder holder) {
        super(holder);
    }
}
