package session;

/**
 * A screen of the driver's session: its content view.
 */
public interface DriverSession {
    Object content();
}
