package app.driver.dialog;

import app.dialogs.DialogRequest;

import java.util.function.BiConsumer;

/**
 * Shows one dialog at a time for its presenter. onResult gets (request, result) when a dialog
 * closes with a result; onVisibilityChanged gets (request, visible) when one is shown or hidden.
 */
public class DialogHostView {
    public BiConsumer onResult;
    public BiConsumer onVisibilityChanged;
    public DialogRequest shown;

    /** Shows the request's dialog in place of any shown one, and reports it visible. */
    public void showDialog(DialogRequest request) {
        this.shown = request;
        if (onVisibilityChanged != null) {
            onVisibilityChanged.accept(request, Boolean.TRUE);
        }
    }

    public void hideDialog() {
        DialogRequest request = this.shown;
        if (request == null) {
            return;
        }
        this.shown = null;
        if (onVisibilityChanged != null) {
            onVisibilityChanged.accept(request, Boolean.FALSE);
        }
    }
}
