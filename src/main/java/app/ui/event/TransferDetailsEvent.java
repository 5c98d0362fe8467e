package app.ui.event;

import common.BaseEvent;

/** Events for the transfer details page.
 */
public final class TransferDetailsEvent extends BaseEvent {

    /**
     * Accepts any enum, not only TransferDetailsAction; the payload goes through unchecked.
     */
    public TransferDetailsEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
