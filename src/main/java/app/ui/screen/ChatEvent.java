package app.ui.screen;

import common.BaseEvent;

/** Events of the chat screen. */
public final class ChatEvent extends BaseEvent {
    public ChatEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
