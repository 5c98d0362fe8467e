package component;

import viewstate.StateHolder;

/**
 * The state of a screen component, kept by its holder.
 */
public abstract class StateComponent extends widgets.ScreenState {
    public StateComponent(StateHolder holder) {
        super(holder);
    }
}
