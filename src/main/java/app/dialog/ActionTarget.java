package app.dialog;

import app.resources2.ButtonStyle;

/**
 * The button of a dialog action: its label and its style.
 */
public class ActionTarget {
    public final String label;
    public final ButtonStyle style;

    public ActionTarget(String label, ButtonStyle style) {
        this.label = label;
        this.style = style;
    }
}
