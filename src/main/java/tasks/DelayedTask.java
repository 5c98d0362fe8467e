package tasks;

import app.signin.flow.FirstSignInCompletedStep;
import app.signin.flow.FirstSignInRunnable;

/**
 * Work posted to run later, by kind. Kind 8 repeats a FirstSignInCompletedStep's completion check
 * once the progress screen has been up long enough.
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
            default:
                new FirstSignInRunnable((FirstSignInCompletedStep) this.owner, 0).run();
        }
    }
}
