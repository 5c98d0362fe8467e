package common;

/**
 * An event sent from a screen to its presenter: the action (a constant of the screen's action enum)
 * and the value that goes with it.
 */
public abstract class BaseEvent {
    public final Enum action;
    /**
     * May be null when the action carries no value.
     */
    public final Object payload;

    protected BaseEvent(Enum action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
