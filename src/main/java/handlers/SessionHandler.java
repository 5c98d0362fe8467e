package handlers;

import session.SessionManager;

/**
 * The session's own steps around its requests, chosen by kind: 13 keeps an init answer only while
 * the socket is still connected, 4 logs a failed init, 5 and 8 drop an init or sign-in task that
 * ended without an answer (so the next one may run), 6 keeps the sign-in answer as the profile,
 * 9 initializes the app once the connection is open, 11 goes on with sign-in once connected.
 */
public final class SessionHandler implements ej.i_2, ej.f_2, ej.a_2, ej.h_2 {
    public final SessionManager session;
    public final int kind;

    public SessionHandler(SessionManager session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public boolean test(Object answer) {
        return answer != null && session.socketConnected;
    }

    @Override
    public void accept(Object error) {
        session.log.warn("Initializing the app failed", (Throwable) error);
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                session.initTask = null;
                return;
            case 8:
                session.signInTask = null;
                return;
            case 9:
                session.initializeApp();
                return;
            default:
                session.connect2();
        }
    }

    @Override
    public Object apply(Object answer) {
        session.profile = (model.ProfileInfo) answer;
        return bj.h_2.j(answer);
    }
}
