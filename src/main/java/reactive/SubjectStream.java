/*
 * Exposes an EventSubject as a Stream: each subscriber is handed straight to the subject, so it
 * sees only the events pushed after it subscribes.
 */
package reactive;

import app.rx.core.Stream;
import app.state.EventSubject;
import io.reactivex.rxjava3.core.Observer;

/**
 * The events pushed into a subject after subscribing (kind 0).
 */
public final class SubjectStream extends Stream {
    public final EventSubject subject;
    public final int kind;

    public SubjectStream(EventSubject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // No operator or buffer sits between, so terminal events and disposal come from the
        // subject itself.
        subject.subscribe(observer);
    }
}
