package app.choices;

import app.buttons.ButtonLabel;

import java.util.function.Supplier;

/** A dialog button: what it reads, and the event its tap supplies (none only closes the dialog). */
public final class ButtonText {
    public final Supplier action;
    public final ButtonLabel label;

    public ButtonText(Supplier action, ButtonLabel label) {
        this.action = action;
        this.label = label;
    }
}
