/*
 * ViewEvent for messages, holding an action type and its payload.
 */
package app.events;

public final class MessagesEvent extends presentation.ViewEvent {
    public MessagesEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
