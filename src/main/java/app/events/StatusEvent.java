/*
 * ViewEvent for status, holding an action type and its payload.
 */
package app.events;

public final class StatusEvent extends presentation.ViewEvent {
    public StatusEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
