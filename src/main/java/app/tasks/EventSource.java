package app.tasks;

/**
 * The push events of the component: the notification channel and the session's push source, in
 * the app context.
 */
public final class EventSource implements app.bus.Executable {
    public final Object notification;
    public final Object push;
    public final Object context;

    public EventSource(Object notification, Object push, Object context) {
        this.notification = notification;
        this.push = push;
        this.context = context;
    }
}
