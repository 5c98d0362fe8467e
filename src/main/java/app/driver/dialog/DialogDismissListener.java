/*
 * On dismissal, posts a hidden notice (DelayedDialogCallback kind 0) to the owner's handler after
 * the owner's delay. It then calls the owner's result callback directly with the dialog spec and a
 * null result. Button presses handled in OrderStateListener pass a non-null path to that same
 * callback instead.
 */
package app.driver.dialog;

import app.dialogspec.DialogSpec;
import app.input.VisibilityCallback;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BrowserHost owner;
    public final DialogSpec dialogState;

    public DialogDismissListener(final BrowserHost owner, final DialogSpec dialogState) {
        this.owner = owner;
        this.dialogState = dialogState;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final BrowserHost owner = this.owner;
        final DialogSpec dialogState = this.dialogState;
        owner.handler.postDelayed((Runnable)new DelayedDialogCallback(owner, dialogState, 0), (long)owner.delay);
        final VisibilityCallback v = owner.resultCallback;
        if (v != null) {
            v.accept((Object)dialogState, (Object)null);
        }
    }
}
