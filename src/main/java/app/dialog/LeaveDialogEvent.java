package app.dialog;

import common.BaseEvent;

/** Events of the leave dialog. */
public final class LeaveDialogEvent extends BaseEvent {
    public LeaveDialogEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
