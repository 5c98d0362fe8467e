package app.ui.event;

import common.BaseEvent;

/** Event for the try it dialog.
 */
public final class TryItEvent extends BaseEvent {

    /**
     * Any enum fits, not only TryItAction; the payload is forwarded to BaseEvent unchecked.
     */
    public TryItEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
