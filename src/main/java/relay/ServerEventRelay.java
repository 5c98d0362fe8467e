package relay;

import app.model2.ServerEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Relays the events the server sends to their observers.
 */
public final class ServerEventRelay {
    public final PublishSubject<ServerEvent> events = PublishSubject.create();
}
