package inbox;

/**
 * A notification of the driver's inbox, known by its id.
 */
public final class Notification {
    public final long id;

    public Notification(long id) {
        this.id = id;
    }
}
