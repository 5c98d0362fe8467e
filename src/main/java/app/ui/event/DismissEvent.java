package app.ui.event;

import common.BaseEvent;

/** Events for the dismiss dialog.
 */
public final class DismissEvent extends BaseEvent {

    /**
     * Accepts any enum constant, not only DismissAction; the payload goes unchecked.
     */
    public DismissEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
