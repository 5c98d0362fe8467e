package app.model2;

/**
 * A change of the app's state, relayed to the state feed's observers.
 */
public final class StateEvent extends common.BaseEvent {
    public StateEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
