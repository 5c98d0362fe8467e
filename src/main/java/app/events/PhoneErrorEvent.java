/*
 * ViewEvent for phone errors; type and payload go straight to ViewEvent.
 */
package app.events;

public final class PhoneErrorEvent extends presentation.ViewEvent {
    public PhoneErrorEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
