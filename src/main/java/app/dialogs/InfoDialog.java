package app.dialogs;

import app.dialog.ActionTarget;
import app.dialog.actions.ActionItem;
import app.driver.profile.ValueSupplier;
import app.phone.IconResource;
import app.resources2.ButtonStyle;

import java.util.Collections;
import java.util.function.Supplier;

/**
 * A notice with one action: its icon, title and message, the action's button, and, when
 * secondaryText is set, a second button that only closes the notice.
 */
public final class InfoDialog {
    public final Supplier action;
    public final String actionText;
    public IconResource icon;
    public String title;
    public String message;
    public String secondaryText;

    public InfoDialog(Supplier action, String actionText) {
        this.action = action;
        this.actionText = actionText;
    }

    public SelectionDialog build() {
        ActionItem primary = new ActionItem(action, new ActionTarget(actionText, ButtonStyle.PRIMARY));
        ActionItem dismiss = secondaryText == null ? null
                : new ActionItem(new ValueSupplier(11), new ActionTarget(secondaryText, ButtonStyle.SECONDARY));
        return new SelectionDialog(icon, title, message, null, Collections.singletonList(primary), dismiss);
    }
}
