package app.dispatch;

import java.util.List;

/**
 * The items waiting to be dispatched.
 */
public final class DispatchState {
    public final List items;

    public DispatchState(List items) {
        this.items = items;
    }
}
