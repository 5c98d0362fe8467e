package styles;

import app.dialog.ActionTarget;
import app.resources2.ButtonStyle;

/**
 * The button of a dialog action: its label and its style.
 */
public class StyledLabel extends ActionTarget {
    public StyledLabel(String label, ButtonStyle style) {
        super(label, style);
    }
}
