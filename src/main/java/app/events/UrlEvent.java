/*
 * ViewEvent for URLs, carrying an action type and its payload.
 */
package app.events;

public final class UrlEvent extends presentation.ViewEvent {
    public UrlEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
