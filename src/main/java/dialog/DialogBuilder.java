package dialog;

import app.dialog.ActionTarget;
import app.dialog.actions.ActionItem;
import app.dialogs.SelectionDialog;
import app.resources2.ButtonStyle;

import java.util.Collections;
import java.util.function.Supplier;

/**
 * Builds a dialog with a title, a message, a confirming button and a button that turns it down
 * (which is also what dismissing it counts as); kind tells which of the screen's dialogs it is.
 */
public final class DialogBuilder {
    public final int kind;
    public String title;
    public String message;
    private ActionItem positive;
    private ActionItem negative;

    public DialogBuilder(int kind) {
        this.kind = kind;
    }

    public void positiveButton(Supplier action, String label) {
        positive = new ActionItem(action, new ActionTarget(label, ButtonStyle.PRIMARY));
    }

    public void negativeButton(Supplier action, String label) {
        negative = new ActionItem(action, new ActionTarget(label, ButtonStyle.SECONDARY));
    }

    public SelectionDialog build() {
        return new SelectionDialog(null, title, message, null,
                positive == null ? Collections.emptyList() : Collections.singletonList(positive), negative);
    }
}
