package app.ui.screen;

import common.BaseEvent;

/** Events of the history screen. */
public final class HistoryEvent extends BaseEvent {
    public HistoryEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
