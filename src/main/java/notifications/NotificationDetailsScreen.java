package notifications;

/**
 * A screen that shows the details of a notification.
 */
public interface NotificationDetailsScreen extends screens.BaseContext {
}
