package app.account.event;

import common.BaseEvent;

/** Events of the profile screen. */
public final class ProfileEvent extends BaseEvent {
    public ProfileEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
