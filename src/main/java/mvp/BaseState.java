package mvp;

import views.StateHolder;

/**
 * Base of a screen's view state; it keeps the holder that created it.
 */
public abstract class BaseState {
    public final StateHolder holder;

    public BaseState(StateHolder holder) {
        this.holder = holder;
    }
}
