package app.alerts;

import java.util.Collections;

import app.dialog.actions.ActionItem;
import app.dialogs.SelectionDialog;
import app.ui.fields.DialogHost;

/**
 * Message dialogs: a title (or none), a message and one button, which is also what dismissing the
 * dialog counts as.
 */
public final class SelectionDialogs {
    private SelectionDialogs() {
    }

    public static void showMessage(String title, String message, ActionItem action, DialogHost dialogs) {
        dialogs.show(new SelectionDialog(null, title, message, null, Collections.singletonList(action), action));
    }
}
