package routing;

import app.driver.core.DriverSessionPresenter;

/** Routes server messages for the session it belongs to. */
public final class MessageRouter {
    public final DriverSessionPresenter session;

    public MessageRouter(DriverSessionPresenter session) {
        this.session = session;
    }
}
