package app.dialog;

import common.BaseEvent;

/** Events of the confirmation dialog. */
public final class ConfirmDialogEvent extends BaseEvent {
    public ConfirmDialogEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
