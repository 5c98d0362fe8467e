package events;

import common.BaseEvent;

/**
 * A command to the location-services screen: its type (an app.commands.LocationCommand) and the value that goes with it.
 */
public final class LocationServicesEvent extends BaseEvent {
    public final Enum type;

    public LocationServicesEvent(Enum type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
