package app.model2;

/**
 * A driver's details as the server sent them.
 */
public final class DriverDetails {
}
