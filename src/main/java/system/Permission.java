package system;

/**
 * Permissions the system grants the app.
 */
public enum Permission {
    LOCATION,
}
