package app.base;

/**
 * A command sent from a presenter to its screen: the event (a constant of the screen's event enum)
 * and the value that goes with it.
 */
public abstract class Command {
    public final Enum<?> event;
    /**
     * May be null when the event carries no value.
     */
    public final Object payload;

    protected Command(Enum<?> event, Object payload) {
        this.event = event;
        this.payload = payload;
    }
}
