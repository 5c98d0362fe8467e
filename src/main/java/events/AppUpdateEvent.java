package events;

import common.BaseEvent;

/**
 * An action of the app update flow, with its payload (the available update).
 */
public final class AppUpdateEvent extends BaseEvent {
    public AppUpdateEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
