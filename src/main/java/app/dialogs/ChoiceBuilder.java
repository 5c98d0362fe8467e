package app.dialogs;

import java.util.Collections;
import java.util.function.Supplier;

import app.dialog.ActionTarget;
import app.dialog.actions.ActionItem;
import app.phone.IconResource;
import app.resources2.ButtonStyle;

/**
 * Builds a dialog with an icon, a title, a message and one button (given first), which is also
 * what dismissing it counts as.
 */
public final class ChoiceBuilder {
    public final ActionItem action;
    public String title;
    public String message;
    public IconResource icon;

    public ChoiceBuilder(Supplier action, String label) {
        this.action = new ActionItem(action, new ActionTarget(label, ButtonStyle.PRIMARY));
    }

    public SelectionDialog build() {
        return new SelectionDialog(icon, title, message, null, Collections.singletonList(action), action);
    }
}
