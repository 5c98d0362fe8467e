package events;

import common.BaseEvent;

/**
 * An action of the top-up method screen; picking a method carries the PaymentMethod as payload.
 */
public final class TopUpEvent extends BaseEvent {
    public TopUpEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
