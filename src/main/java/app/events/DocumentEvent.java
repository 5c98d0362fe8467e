/*
 * ViewEvent for documents; type and payload go unchanged to ViewEvent.
 */
package app.events;

public final class DocumentEvent extends presentation.ViewEvent {
    public DocumentEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
