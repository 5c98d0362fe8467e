package app.dialogbuttons;

import host.DialogButton;

import java.util.function.Supplier;

/**
 * A dialog button and the result its press reports.
 */
public final class ButtonAction {
    public final DialogButton button;
    public final Supplier<Object> result;

    public ButtonAction(DialogButton button, Supplier<Object> result) {
        this.button = button;
        this.result = result;
    }
}
