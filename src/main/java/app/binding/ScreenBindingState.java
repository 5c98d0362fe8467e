package app.binding;

import viewstate.StateHolder;
import viewstate.SwipeState;

/**
 * Adds one swipe state to the base binding state. The constructor leaves it null.
 */
public final class ScreenBindingState extends screen.BaseBindingState {
    public SwipeState viewState;

    public ScreenBindingState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
