package app.tasks;

/**
 * The component's log receiver: the logger it writes to, kept under its key in the app context.
 */
public final class Receiver implements app.bus.Dispatcher {
    public final Object key;
    public final Object logger;
    public final Object context;

    public Receiver(Object key, Object logger, Object context) {
        this.key = key;
        this.logger = logger;
        this.context = context;
    }
}
