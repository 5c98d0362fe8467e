package app.screen;

import app.widgets.StateHolder;

/**
 * Screen state base, tied to the holder that created it; it shows dialogs.
 */
public abstract class BaseState extends DialogScreen {
    public final StateHolder holder;

    public BaseState(StateHolder holder) {
        super(holder);
        this.holder = holder;
    }
}
