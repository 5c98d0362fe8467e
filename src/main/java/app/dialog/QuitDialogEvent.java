package app.dialog;

import common.BaseEvent;

/** Events of the quit dialog. */
public final class QuitDialogEvent extends BaseEvent {
    public QuitDialogEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
