/*
 * Completion actions for FirstSignInCompletedStep: branch 0 finishes the step after the account
 * fetch, and any other branch resets the screen timestamp and the screen reference.
 */
package app.signin.flow;

import tasks.DelayedTask;

public final class FirstSignInRunnable implements ej.a_2 {
    public final int branch;
    public final FirstSignInCompletedStep owner;

    public FirstSignInRunnable(final FirstSignInCompletedStep owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            default: {
                this.owner.startedAtMillis = 0L;
                this.owner.completionScreen = null;
                return;
            }
            case 0: {
                final FirstSignInCompletedStep owner = this.owner;
                // If completed is false, the screen is closed at once and complete() is called. If
                // it is true, completion waits until the screen has been shown for two seconds,
                // and nothing happens when there is no screen.
                if (!owner.completed) {
                    if (owner.completionScreen != null) {
                        owner.completionScreen.close();
                        owner.completionScreen = null;
                    }
                    owner.complete();
                } else if (owner.completionScreen != null) {
                    final long n = System.currentTimeMillis() - owner.startedAtMillis;
                    if (n >= 2000L) {
                        if (owner.completionScreen != null) {
                            owner.completionScreen.close();
                            owner.completionScreen = null;
                        }
                        owner.complete();
                    } else {
                        // Example: a screen started 500 ms ago gives n = 500, so DelayedTask is
                        // posted after the remaining 1500 ms.
                        owner.parent.owner.handler().postDelayed(new DelayedTask(owner, 8), 2000L - n);
                    }
                }
                return;
            }
        }
    }
}
