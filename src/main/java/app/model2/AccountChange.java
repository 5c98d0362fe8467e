package app.model2;

/**
 * A change of the driver's account, relayed to the account feed's observers.
 */
public final class AccountChange extends common.BaseEvent {
    public AccountChange(Enum action, Object payload) {
        super(action, payload);
    }
}
