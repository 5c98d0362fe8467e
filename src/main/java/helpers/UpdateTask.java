package helpers;

import app.presenter.WaitingState;

/**
 * A posted refresh of its owner, chosen by kind. Kind 25 refreshes the waiting-at-pickup state.
 */
public final class UpdateTask implements Runnable {
    public final Object owner;
    public final int kind;

    public UpdateTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((WaitingState) owner).finish();
    }
}
