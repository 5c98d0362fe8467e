package app.idle;

import app.signin.flow.InitializeAppStep;
import listeners.ConnectionListener;
import session.ConnectionState;

/**
 * Kind 1: the start-up step's listener on the session manager. Signing in completes the step;
 * every other state is shown on the step's launch screen.
 */
public final class IdleCallback implements ConnectionListener {
    public final Object owner;
    public final int kind;

    public IdleCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ConnectionState state) {
        InitializeAppStep step = (InitializeAppStep) owner;
        if (state == ConnectionState.SignedIn) {
            step.complete();
        } else {
            step.navigateToState(state);
        }
    }
}
