/*
 * ViewEvent for phone numbers, forwarding its type and payload.
 */
package app.events;

public final class PhoneNumbersEvent extends presentation.ViewEvent {
    public PhoneNumbersEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
