package app.screen.factory;

import app.permissions.LocationFeatureChecker;
import app.sync.SwitchDispatcher;

/**
 * A callback on a dispatcher, by kind: 1 has the dispatcher's location checker check again once a
 * permission request answered.
 */
public final class DispatcherCallback implements ej.f_2 {
    public final SwitchDispatcher dispatcher;
    public final int kind;

    public DispatcherCallback(SwitchDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                ((LocationFeatureChecker) dispatcher.target).refresh(false);
        }
    }
}
