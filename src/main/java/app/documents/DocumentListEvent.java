package app.documents;

import common.BaseEvent;

/** Events of the document list. */
public final class DocumentListEvent extends BaseEvent {
    public DocumentListEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
