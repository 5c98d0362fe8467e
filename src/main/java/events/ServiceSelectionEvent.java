package events;

import common.BaseEvent;

/**
 * A command to the service-selection screen: its type (a ServiceSelectionEventType) and the value that goes with it.
 */
public final class ServiceSelectionEvent extends BaseEvent {
    public final Enum type;

    public ServiceSelectionEvent(Enum type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
