package app.dialogs;

import java.util.List;

import app.dialog.actions.ActionItem;
import app.phone.IconResource;

/**
 * A dialog that asks the user to pick one of its actions; dismissing it counts as the dismiss
 * action.
 */
public final class SelectionDialog {
    public final IconResource icon;
    public final String title;
    public final String message;
    public final String details;
    public final List<ActionItem> actions;
    public final ActionItem dismissAction;

    public SelectionDialog(IconResource icon, String title, String message, String details, List<ActionItem> actions,
            ActionItem dismissAction) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.details = details;
        this.actions = actions;
        this.dismissAction = dismissAction;
    }
}
