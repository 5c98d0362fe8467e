package inbox;

/**
 * A notification of the driver's inbox, known by its id: what kind of notice it is, its text and
 * when it came.
 */
public final class Notification {
    public final long id;
    public final app.model2.NotificationMessage.Type type;
    public final String text;
    public final long time;
    /** Whether the notice is also shown on the main screen until it is read (its message is priority). */
    public boolean priority;

    public Notification(long id, app.model2.NotificationMessage.Type type, String text, long time) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.time = time;
    }
}
