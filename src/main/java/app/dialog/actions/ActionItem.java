package app.dialog.actions;

import java.util.function.Supplier;

import app.dialog.ActionTarget;

/**
 * One action of a dialog: the event choosing it gives, and its button.
 */
public class ActionItem {
    public final Supplier action;
    public final ActionTarget target;

    public ActionItem(Supplier action, ActionTarget target) {
        this.action = action;
        this.target = target;
    }
}
