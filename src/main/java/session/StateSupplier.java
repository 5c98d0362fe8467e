/*
 * Builds the subscribe step that follows a connection. Kind 0 subscribes by installation id; any
 * other kind subscribes by user id. When the needed id is null, it returns m_2.A(kj.j_2.a) and
 * sends nothing. Otherwise it restarts the refresh timer and calls initializeApp, which may do
 * nothing, before sending the SubscribeRequest.
 */
package session;

import model.SubscribeRequest;

import ej.j_2;

import y3.m_2;

public final class StateSupplier implements j_2 {

    public final SessionManager session;
    public final int kind;
    public StateSupplier(SessionManager session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object get() {
        bj.a_2 completable;
        SubscribeRequest subReq;
        SessionManager manager;
        switch (this.kind) {
            case 0:
                manager = this.session;
                // With no installation id, no request is built and no timer or init is started.
                if (manager.installId == null) {
                    completable = m_2.A(kj.j_2.a);
                } else {
                    subReq = new SubscribeRequest();
                    subReq.installId = manager.installId;
                    manager.refreshInstallation();
                    manager.initializeApp();
                    // Only installId is set on this request; userId is left unset.
                    completable = manager.send(subReq);
                }
                return completable;
            default:
                manager = this.session;
                // With no user yet, nothing is sent.
                if (manager.userId == null) {
                    completable = m_2.A(kj.j_2.a);
                } else {
                    subReq = new SubscribeRequest();
                    subReq.userId = manager.userId;
                    manager.refreshInstallation();
                    manager.initializeApp();
                    // The request carries only the user id.
                    completable = manager.send(subReq);
                }
                return completable;
        }
    }
}
