/*
 * A Runnable that runs one of an ActionHolder's two actions, chosen by kind.
 */
package app.input;

import presenter.ActionHolder;

public final class RunnableForwarder implements Runnable {
    public final ActionHolder owner;
    public final int kind;

    public RunnableForwarder(ActionHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The action is read when run is called, not when this object is built, so a later
        // reassignment takes effect; a null action does nothing. Kind 0 picks the primary action,
        // any other value the secondary.
        switch (kind) {
            case 0: {
                final Runnable primary = owner.primaryAction;
                if (primary != null) {
                    primary.run();
                }
                break;
            }
            default: {
                final Runnable secondary = this.owner.secondaryAction;
                if (secondary != null) {
                    secondary.run();
                }
                break;
            }
        }
    }
}
