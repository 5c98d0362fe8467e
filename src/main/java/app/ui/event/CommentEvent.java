package app.ui.event;

import common.BaseEvent;

/** Events for the comment page.
 */
public final class CommentEvent extends BaseEvent {

    /**
     * Accepts any enum, not only CommentAction; the payload is forwarded unchecked.
     */
    public CommentEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
