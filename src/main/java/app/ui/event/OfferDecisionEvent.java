package app.ui.event;

import common.BaseEvent;

/** Events for the offer decision dialog.
 */
public final class OfferDecisionEvent extends BaseEvent {

    /**
     * Accepts any enum, not only OfferDecisionAction; the payload passes through unchecked.
     */
    public OfferDecisionEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
