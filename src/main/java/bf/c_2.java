package bf;

import driver.DriverSession;
import driverstatus.StatusRepository;
import app.model2.DriverStatus;

/**
 * The outcome of setting the driver online or offline on the server: a failure puts the switch
 * back to the state the session still holds; a success keeps the new status in the repository
 * and the session, and gives it on. Either way the repository tells how the change ended.
 */
public final class c_2 implements ej.f_2, ej.h_2 {
    public final DriverSession session;
    public final boolean online;

    public c_2(DriverSession session, boolean online) {
        this.session = session;
        this.online = online;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object error) {
        ((Bj.b_2<Boolean>) session.framer).onNext(session.isClosed);
        ((StatusRepository) session.socket).results.onNext(java.util.Collections.singletonList(new app.model2.OrderActionResult(app.model2.OrderActionResult.Result.STATUS_UPDATE_FAILED)));
    }

    @Override
    public Object apply(Object response) {
        ((StatusRepository) session.socket).status.onNext(online ? DriverStatus.ONLINE : DriverStatus.OFFLINE);
        session.isClosed = online;
        ((StatusRepository) session.socket).results.onNext(java.util.Collections.singletonList(new app.model2.OrderActionResult(app.model2.OrderActionResult.Result.DONE)));
        return bj.h_2.j(online);
    }
}
