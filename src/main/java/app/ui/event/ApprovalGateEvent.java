package app.ui.event;

import common.BaseEvent;

/** Events for the approval gate page.
 */
public final class ApprovalGateEvent extends BaseEvent {

    /**
     * Accepts any enum, not only ApprovalGateAction; the payload passes through unchecked.
     */
    public ApprovalGateEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
