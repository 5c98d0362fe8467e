package app.ui.screen;

import common.BaseEvent;

/** Events of the support screen. */
public final class SupportEvent extends BaseEvent {
    public SupportEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
