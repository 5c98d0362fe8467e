package app.ui.event;

import common.BaseEvent;

/** Events for the approval required dialog.
 */
public final class ApprovalRequiredEvent extends BaseEvent {

    /**
     * The raw Enum accepts constants beyond ApprovalRequiredAction; payload type is unchecked.
     */
    public ApprovalRequiredEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
