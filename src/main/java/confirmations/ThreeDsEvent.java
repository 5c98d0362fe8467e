package confirmations;

import common.BaseEvent;

/** Events of the 3-D Secure check. */
public final class ThreeDsEvent extends BaseEvent {
    public ThreeDsEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
