package choices;

import java.util.function.Supplier;

import app.dialog.actions.ActionItem;
import styles.StyledLabel;

/**
 * One action of a dialog: the event choosing it gives, and its button (label and style).
 */
public class DialogAction extends ActionItem {
    public DialogAction(Supplier action, StyledLabel label) {
        super(action, label);
    }
}
