/*
 * A Runnable that the dialog listeners post with a delay. It tells the owner's visibility listener
 * whether a dialog became shown or hidden. Kind 0 reports Boolean.FALSE and every other kind
 * reports Boolean.TRUE. The listener is read from the owner when run executes, not when the task
 * is posted, and a null listener means nothing happens.
 */
package app.driver.dialog;

import app.dialogspec.DialogSpec;

import java.util.function.BiConsumer;

public final class DelayedDialogCallback implements Runnable {
    public final int kind;
    public final DialogSpec dialog;
    public final BrowserHost owner;

    public DelayedDialogCallback(final BrowserHost owner, final DialogSpec dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final BiConsumer w = this.owner.visibilityListener;
                if (w != null) {
                    w.accept(this.dialog, Boolean.TRUE);
                }
                return;
            }
            case 0: {
                final BiConsumer w2 = this.owner.visibilityListener;
                if (w2 != null) {
                    w2.accept(this.dialog, Boolean.FALSE);
                }
                return;
            }
        }
    }
}
