package app.startup;

import common.BaseEvent;

/** Events of the app start. */
public final class StartupEvent extends BaseEvent {
    public StartupEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
