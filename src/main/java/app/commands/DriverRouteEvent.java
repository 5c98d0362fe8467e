package app.commands;

import common.BaseEvent;

/**
 * A state message for the account settings list screen (ProviderKind): its kind and the value that goes with it.
 */
public class DriverRouteEvent extends BaseEvent {
    public DriverRouteEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
