package app.chat;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collection;
import java.util.HashMap;

/**
 * The chats' entries waiting for the server's confirmation (pending) and those it confirmed, by
 * chat id; confirmedSubject gives the confirmed entries each time they change.
 */
public final class ConfirmationStore {
    public final HashMap pending = new HashMap();
    public final HashMap confirmed = new HashMap();
    public final BehaviorSubject<Collection> confirmedSubject = BehaviorSubject.create();
}
