package notifications;

import inbox.Notification;

/**
 * A row of the notifications list: the notification it shows.
 */
public final class NotificationItem {
    public final Notification notification;

    public NotificationItem(Notification notification) {
        this.notification = notification;
    }
}
