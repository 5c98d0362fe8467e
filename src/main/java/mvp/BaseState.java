package mvp;

import views.StateHolder;

/**
 * Base of a screen's view state; it keeps the holder that created it.
 */
public abstract class BaseState extends screens.BaseState {
    public BaseState(StateHolder holder) {
        super(holder);
    }
}
