package app.idle;

import app.signin.flow.InitializeAppRunnable;
import app.signin.flow.InitializeAppStep;
import app.signin.flow.SignInStatusConsumer;
import app.signin.flow.StepSupplier;
import listeners.ConnectionListener;
import session.ConnectionState;

/**
 * Kind 1: the start-up step's listener on the session manager. Signing in completes the step, and
 * so does an initialized app (connected again, or told its version is actual) with no user yet:
 * the phone sign-in step comes next. A disabled app
 * opens its notice page (StepSupplier 2 on the get-in-touch page), which stays while it is open;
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
        boolean initializedWithoutUser = !step.session.hasPendingTask() && step.session.appInitialized
                && (state == ConnectionState.AppVersionActual || state == ConnectionState.Connected);
        if (state == ConnectionState.SignedIn || initializedWithoutUser) {
            step.complete();
        } else if (state == ConnectionState.AppDisabled) {
            if (step.disabledController == null && step.canRun()) {
                y3.m_2.A(new kj.i_2(step.runWithCallback(new StepSupplier(step, 2), new SignInStatusConsumer(step, 1)), new InitializeAppRunnable(step, 2), 0)).j();
            }
        } else if (step.disabledController == null) {
            step.navigateToState(state);
        }
    }
}
