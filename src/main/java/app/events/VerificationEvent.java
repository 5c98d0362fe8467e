/*
 * ViewEvent for verification, forwarding its type and payload unchanged.
 */
package app.events;

public final class VerificationEvent extends presentation.ViewEvent {
    public VerificationEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
