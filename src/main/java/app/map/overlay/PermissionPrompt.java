package app.map.overlay;

/**
 * Explains why the location permission is asked for; the task runs once the driver agrees.
 */
public interface PermissionPrompt {
    void show(Runnable onAccepted);
}
