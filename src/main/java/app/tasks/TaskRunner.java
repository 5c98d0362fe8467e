package app.tasks;

import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

import reactive.SingleResult;

/**
 * Runs the device wallet's payment sessions: each run opens a session for the details, which the
 * wallet answers later through finish.
 */
public final class TaskRunner implements app.bus.Task {
    /** A payment session: what it pays and, once the wallet has answered, the answer. */
    public static final class Session {
        public final Object details;
        public final boolean nativePay;
        public final SingleSubject<Object> answer = SingleSubject.create();

        Session(Object details, boolean nativePay) {
            this.details = details;
            this.nativePay = nativePay;
        }
    }

    /** The sessions opened and not yet answered, oldest first. */
    public final List<Session> open = new ArrayList<>();

    public SingleResult run(Object details, boolean nativePay) {
        Session session = new Session(details, nativePay);
        synchronized (open) {
            open.add(session);
        }
        return SingleResult.wrap(session.answer.hide());
    }

    /** The wallet answered the session. */
    public void finish(Session session, Object answer) {
        synchronized (open) {
            open.remove(session);
        }
        session.answer.onSuccess(answer);
    }
}
