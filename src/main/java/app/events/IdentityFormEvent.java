/*
 * ViewEvent for the identity form, forwarding type and payload to its superclass.
 */
package app.events;

public final class IdentityFormEvent extends presentation.ViewEvent {
    public IdentityFormEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
