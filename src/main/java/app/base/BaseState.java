package app.base;

import app.core.StateHolder;

/**
 * State of a screen, kept by its holder.
 */
public abstract class BaseState extends app.screen.BaseState {
    public BaseState(StateHolder holder) {
        super(holder);
    }
}
