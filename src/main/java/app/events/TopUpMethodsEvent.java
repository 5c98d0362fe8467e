/*
 * ViewEvent for top-up methods, forwarding type and payload to ViewEvent.
 */
package app.events;

public final class TopUpMethodsEvent extends presentation.ViewEvent {
    public TopUpMethodsEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
