package app.ui.event;

import common.BaseEvent;

/**
 * Events for the main menu.
 */
public final class MenuEvent extends BaseEvent {

    /**
     * Accepts any enum constant, not only MenuAction; the payload is forwarded unchecked.
     */
    public MenuEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
