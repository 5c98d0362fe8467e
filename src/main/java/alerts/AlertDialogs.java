package alerts;

import java.util.Collections;

import app.dialog.actions.ActionItem;
import app.dialogs.SelectionDialog;
import app.input.DialogHostPresenter;

/**
 * Message dialogs shown through a dialog host presenter: a title (or none), a message and one
 * button, which is also what dismissing the dialog counts as.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void show(String title, String message, ActionItem action, DialogHostPresenter host) {
        host.show(new SelectionDialog(null, title, message, null, Collections.singletonList(action), action));
    }
}
