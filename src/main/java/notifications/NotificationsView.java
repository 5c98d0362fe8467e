package notifications;

/**
 * The notifications screen.
 */
public interface NotificationsView {
}
