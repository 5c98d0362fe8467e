package retry;

import app.signin.flow.InitializeAppStep;

/**
 * Kind 16: the retry action of the start-up step's launch screen; it brings the session up again
 * as the step does when it starts, and initializes the app again if it is no longer.
 */
public final class RetryTask implements Runnable {
    public final Object owner;
    public final int kind;

    public RetryTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InitializeAppStep) owner).subscribe();
        // An app no longer initialized (its session closed by the server) is initialized again.
        ((InitializeAppStep) owner).session.initializeApp();
    }
}
