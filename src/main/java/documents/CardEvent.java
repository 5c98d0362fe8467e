package documents;

import common.BaseEvent;

/** Events of the card screen. */
public final class CardEvent extends BaseEvent {
    public CardEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
