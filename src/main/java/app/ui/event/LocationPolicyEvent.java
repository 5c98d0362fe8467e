package app.ui.event;

import common.BaseEvent;

/** Events for the location policy.
 */
public final class LocationPolicyEvent extends BaseEvent {

    /**
     * Accepts any enum, not only LocationPolicyAction; the payload is forwarded unchecked.
     */
    public LocationPolicyEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
