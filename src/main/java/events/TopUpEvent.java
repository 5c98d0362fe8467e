package events;

import common.BaseEvent;

/**
 * An action of the top-up method screen; picking a method carries the PaymentMethod as payload. It is
 * the ActionMessage the documents presenters read as well (the settings screen builds its events with
 * the same ActionMapper kind).
 */
public final class TopUpEvent extends app.actions.ActionMessage {
    public TopUpEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
