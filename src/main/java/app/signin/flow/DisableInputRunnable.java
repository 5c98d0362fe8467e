/*
 * Action that switches off the loading state of a MergeVerificationController; both index values
 * do the same, and the controller passes 1 for a code submit and 0 for a merge submit.
 */
package app.signin.flow;

public final class DisableInputRunnable implements ej.a_2 {
    public final int index;
    public final MergeVerificationController owner;

    public DisableInputRunnable(final MergeVerificationController owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                this.owner.setLoading(false);
                return;
            }
            case 0: {
                this.owner.setLoading(false);
                return;
            }
        }
    }
}
