package app.session;

import app.rx.EventSubject;

/** The session as screens follow it: the events it sends them. */
public final class SessionState {
    public final EventSubject events = EventSubject.create();
}
