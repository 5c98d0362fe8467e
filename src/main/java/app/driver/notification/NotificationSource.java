package app.driver.notification;

/**
 * Where a transfer notification's progress comes from.
 */
public interface NotificationSource {
}
