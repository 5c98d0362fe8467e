/*
 * ViewEvent for account editing; type and payload go straight to the superclass.
 */
package app.events;

public final class AccountEditEvent extends presentation.ViewEvent {
    public AccountEditEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
