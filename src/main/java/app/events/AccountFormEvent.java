/*
 * ViewEvent for the account form, holding an action type and its payload.
 */
package app.events;

public final class AccountFormEvent extends presentation.ViewEvent {
    public AccountFormEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
