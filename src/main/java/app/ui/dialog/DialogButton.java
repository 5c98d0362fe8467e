package app.ui.dialog;

import app.resources2.ButtonStyle;

/**
 * A button of a dialog: its label and how it is drawn.
 */
public final class DialogButton {
    public final String text;
    public final ButtonStyle style;

    public DialogButton(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }
}
