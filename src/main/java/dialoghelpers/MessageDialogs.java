package dialoghelpers;

import java.util.Collections;

import app.dialogs.SelectionDialog;
import choices.DialogAction;
import statebinding.DialogHost;

/**
 * Shows a message with a single action on a screen's dialogs.
 */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    public static void show(String title, String message, DialogAction action, DialogHost dialogs) {
        dialogs.show(new SelectionDialog(null, title, message, null, Collections.singletonList(action), null));
    }
}
