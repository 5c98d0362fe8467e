package callbacks;

import model.ClientConfig;
import session.ConnectionState;
import session.SessionManager;

/**
 * The session's handling of its init and sign-in answers, chosen by kind: 1 keeps the init answer
 * as the client config (the client settings), 2 marks the app initialized, 3 tells the listeners the app version is
 * actual, 4 goes on with sign-in, 5 and 7 report a failed init or sign-in as a server error, 6
 * marks the session signed in (the next sign-in is no longer fresh) and starts the driver session.
 */
public final class SessionCallback implements ej.h_2, ej.f_2 {
    public final SessionManager session;
    public final int kind;

    public SessionCallback(SessionManager session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            session.config = (ClientConfig) value;
            session.settings = session.config;
            return value;
        }
        session.dispatchEvent(ConnectionState.AppVersionActual);
        return bj.h_2.j(value);
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                session.appInitialized = true;
                return;
            case 4:
                session.connect2();
                return;
            case 6:
                session.freshSession = false;
                session.dispatchEvent(ConnectionState.SignedIn);
                // Signed in, the driver session starts its work: sending the location, polling.
                session.presenter.onSessionStarted().subscribe();
                return;
            default:
                session.log.warn(kind == 5 ? "Initializing the app failed" : "Sign-in failed", (Throwable) value);
                session.dispatchEvent(ConnectionState.ServerError);
        }
    }
}
