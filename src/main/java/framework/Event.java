package framework;

/**
 * An event for a presenter, under the name the payment screens use: a common.BaseEvent (its kind
 * is the action, its data the payload).
 */
public abstract class Event extends common.BaseEvent {
    protected Event(Enum action, Object payload) {
        super(action, payload);
    }
}
