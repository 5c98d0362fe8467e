package broadcast;

import broadcast.StateHolder;

/**
 * Receiver base, tied to the holder it reports to.
 */
public abstract class BaseReceiver {
    public final StateHolder holder;

    public BaseReceiver(StateHolder holder) {
        this.holder = holder;
    }
}
