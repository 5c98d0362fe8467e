package app.base;

/**
 * A command sent from a presenter to its screen: the event (a constant of the screen's event enum)
 * and the value that goes with it. It reaches the screen as the event the controller handles
 * (BaseController.attach hands each command to handleEvent as a common.BaseEvent).
 */
public abstract class Command extends common.BaseEvent {
    public final Enum<?> event;

    protected Command(Enum<?> event, Object payload) {
        super(event, payload);
        this.event = event;
    }
}
