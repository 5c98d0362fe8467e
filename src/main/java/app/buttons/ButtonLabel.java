package app.buttons;

import app.resources2.ButtonStyle;

/** A dialog button's text and the style it is drawn in. */
public final class ButtonLabel {
    public final String text;
    public final ButtonStyle style;

    public ButtonLabel(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }
}
