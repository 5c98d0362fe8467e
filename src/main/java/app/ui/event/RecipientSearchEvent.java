package app.ui.event;

import common.BaseEvent;

/** Events for the recipient search page.
 */
public final class RecipientSearchEvent extends BaseEvent {

    /**
     * Accepts any enum constant, not only RecipientSearchAction; the payload is unchecked.
     */
    public RecipientSearchEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
