package app.dialog;


/** Events of the confirmation dialog: a documents screen's action (app.actions.ActionType) and its value. */
public final class ConfirmDialogEvent extends app.actions.ActionMessage {
    public ConfirmDialogEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
