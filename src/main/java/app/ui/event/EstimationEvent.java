package app.ui.event;

import common.BaseEvent;

/** Events for the estimation dialog.
 */
public final class EstimationEvent extends BaseEvent {

    /**
     * Any enum fits, not only EstimationAction; the payload passes through unchecked.
     */
    public EstimationEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
