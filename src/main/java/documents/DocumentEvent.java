package documents;

import common.BaseEvent;

/** Events of the document screen. */
public final class DocumentEvent extends BaseEvent {
    public DocumentEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
