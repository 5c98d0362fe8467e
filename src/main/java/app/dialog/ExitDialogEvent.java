package app.dialog;

import common.BaseEvent;

/** Events of the exit dialog. */
public final class ExitDialogEvent extends BaseEvent {
    public ExitDialogEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
