package app.dialogs;

import host.DialogButton;

/**
 * Told which button of a dialog was chosen.
 */
public interface DialogButtonHandler {
    void handleButton(DialogButton button);
}
