package pojo.businessLogic;

import app.driver.core.DriverSessionPresenter;
import app.messaging4.DiscardSendItem;
import model.GeoLocation;
import payments.LocationUpdate;

/**
 * Work the session runs once it has started, by kind: 0 posts the driver's last location fix again
 * every 30 seconds while connected, so the server's position stays fresh while the driver stands.
 */
public final class PollSource implements ej.a_2 {
    public static final long PERIOD_MILLIS = 30_000L;
    public final DriverSessionPresenter presenter;
    public final int kind;

    public PollSource(DriverSessionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.pollTimer.start(() -> {
            GeoLocation location = presenter.locationTracker.lastLocation;
            if (location != null && presenter.isConnected()) {
                presenter.enqueue(new DiscardSendItem(new LocationUpdate(location)));
            }
        }, PERIOD_MILLIS);
    }
}
