package inbox;

import app.model2.NotificationMessage;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The driver's inbox: the notices the server sent in this session (NotificationMessage, but the
 * fares, which the session hands on), in the order they came, each with its own id and the time the
 * server gives it (else when it came). As the
 * session's handler for their id it keeps each one and says it is handled; changes gives the
 * notifications each time they change.
 */
public final class Inbox implements Function<Object, Object> {
    public final List<Notification> notifications = new ArrayList<>();
    public final BehaviorSubject<List<Notification>> changes = BehaviorSubject.createDefault(notifications);
    private long lastId;

    @Override
    public Object apply(Object message) {
        NotificationMessage notice = (NotificationMessage) message;
        notifications.add(new Notification(++lastId, notice.type, notice.payload, notice.time != null ? notice.time : System.currentTimeMillis()));
        changes.onNext(notifications);
        return Boolean.TRUE;
    }

    /** How many notices the server sent (those deleted since included). */
    public long received() {
        return lastId;
    }

    /** Takes the notification with the id out of the inbox. */
    public void delete(long id) {
        notifications.removeIf(notification -> notification.id == id);
        changes.onNext(notifications);
    }
}
