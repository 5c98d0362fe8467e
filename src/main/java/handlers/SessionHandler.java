package handlers;

import session.ConnectionState;
import session.SessionManager;

/**
 * The session's own steps around its requests, chosen by kind: 13 keeps an init answer only while
 * the socket is still connected, 4 logs a failed init, 5 and 8 drop an init or sign-in task that
 * ended without an answer (so the next one may run), 6 keeps the sign-in answer as the profile
 * (with the driver's profiles and companies), 9 initializes the app once the connection is open,
 * 11 goes on with sign-in once connected. An init or sign-in the server refused (an ApiError) ends
 * without an answer, and the state it names goes to the listeners.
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
        return answer != null && session.socketConnected && !refused(answer);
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
        if (refused(answer)) {
            return bj.h_2.m(null);
        }
        model.ProfileInfo profile = (model.ProfileInfo) answer;
        session.profile = profile;
        java.util.List entries = new java.util.ArrayList();
        for (payments.ChatId id : profile.profileIds) {
            entries.add(new app.payments.ProfileEntry(id));
        }
        session.profiles = new payments.ProfileList(entries, profile.selectionRequired, false);
        session.activeProfileId = profile.activeProfileId;
        session.driver = new api.DriverInfo();
        session.driver.paymentInfo = new data.PaymentInfo(profile.companyIds);
        return bj.h_2.j(answer);
    }

    /**
     * An ApiError answer is a refusal: the state it names (ServerError when it names none), with the
     * server's message as the state's reason, goes to the listeners.
     */
    private boolean refused(Object answer) {
        if (!(answer instanceof payments.ApiError)) {
            return false;
        }
        payments.ApiError error = (payments.ApiError) answer;
        ConnectionState state = ConnectionState.ServerError;
        for (ConnectionState named : ConnectionState.values()) {
            if (named.name().equals(error.code)) {
                state = named;
            }
        }
        state.reason = error.message;
        session.dispatchEvent(state);
        return true;
    }
}
