package app.ui.event;

import common.BaseEvent;

/** Events for the working radius page.
 */
public final class WorkingRadiusEvent extends BaseEvent {

    /**
     * Accepts any enum, not only WorkingRadiusAction; the payload passes through unchecked.
     */
    public WorkingRadiusEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
