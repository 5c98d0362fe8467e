package app.ui.event;

import common.BaseEvent;

/** Events of the guide screen (a CloseAction and its value).
 */
public final class GuideEvent extends BaseEvent {

    public GuideEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
