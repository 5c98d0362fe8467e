package documents;

import app.actions.ActionMessage;

/** Events of the document screen. */
public final class DocumentEvent extends ActionMessage {
    public DocumentEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
