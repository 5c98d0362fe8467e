package app.dialogs;

import host.DialogButton;

/**
 * Hears a press of a dialog button.
 */
public interface StateChangeListener {
    void onStateChanged(DialogButton button);
}
