/*
 * Reports a shown dialog to the owner's visibility listener with Boolean.TRUE. When animated is
 * set, the report is posted through DelayedDialogCallback kind 1 after the owner's delay.
 * Otherwise it is delivered at once, and skipped if the listener is null.
 */
package app.driver.dialog;

import app.dialogspec.DialogSpec;

import android.content.DialogInterface;

import java.util.function.BiConsumer;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final boolean animated;
    /**
     * Holds the dialog spec handed to the listener; the owning host is held in the field named
     * dialog.
     */
    public final DialogSpec callback;
    public final BrowserHost dialog;

    public DialogShowListener(final boolean animated, final BrowserHost dialog, final DialogSpec callback) {
        this.animated = animated;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        if (this.animated) {
            final BrowserHost dialog = this.dialog;
            dialog.handler.postDelayed((Runnable)new DelayedDialogCallback(dialog, this.callback, 1), (long)dialog.delay);
            return;
        }
        final BiConsumer w = this.dialog.visibilityListener;
        if (w != null) {
            w.accept(this.callback, Boolean.TRUE);
        }
    }
}
