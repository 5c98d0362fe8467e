/*
 * Cleanup actions for InitializeAppStep, chosen by index: 0 drops launchController, 1 copies its
 * exitDirection into the onboarding controller's textDirection, and any other index drops
 * disabledController.
 */
package app.signin.flow;

public final class InitializeAppRunnable implements ej.a_2 {
    public final int index;
    public final InitializeAppStep owner;

    public InitializeAppRunnable(final InitializeAppStep owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                this.owner.disabledController = null;
                return;
            }
            case 0: {
                this.owner.launchController = null;
                return;
            }
            case 1: {
                // launchController must still be set here; once index 0 has cleared it, this line
                // throws NullPointerException.
                this.owner.parent.textDirection = this.owner.launchController.exitDirection;
                return;
            }
        }
    }
}
