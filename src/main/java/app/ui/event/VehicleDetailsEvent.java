package app.ui.event;

import common.BaseEvent;

/** Events for the vehicle details page.
 */
public final class VehicleDetailsEvent extends BaseEvent {

    /**
     * Accepts any enum, not only VehicleDetailsAction; the payload goes through unchecked.
     */
    public VehicleDetailsEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
