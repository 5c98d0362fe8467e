/*
 * ViewEvent for notifications, forwarding type and payload unchanged.
 */
package app.events;

public final class NotificationsEvent extends presentation.ViewEvent {
    public NotificationsEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
