/*
 * ViewEvent for account info; its constructor only forwards type and payload.
 */
package app.events;

public final class AccountInfoEvent extends presentation.ViewEvent {
    public AccountInfoEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
