package Me;

import drivers.StatusTracker;
import driver.DriverSession;
import java.util.Optional;
import kotlin.Pair;
import presenter.MainPresenter;

/**
 * The driver's status as the tracker reports it: each (session, latest items) pair maps to the
 * latest items while signed in, to nothing while signed out; each value is reported as the
 * DRIVER_STATUS user property, which signing out clears.
 */
public final class n_2 implements ej.h_2, ej.f_2 {
    public final DriverSession session;

    public n_2(DriverSession session) {
        this.session = session;
    }

    @Override
    public Object apply(Object value) {
        Pair<?, ?> pair = (Pair<?, ?>) value;
        Object current = pair.getFirst();
        boolean signedIn = current instanceof Optional ? ((Optional<?>) current).isPresent() : current != null;
        return signedIn ? Optional.ofNullable(pair.getSecond()) : Optional.empty();
    }

    @Override
    public void accept(Object value) {
        StatusTracker tracker = (StatusTracker) ((MainPresenter) session.socketListener).component().statusTracker.get();
        if (tracker.propertyReporter != null) {
            tracker.propertyReporter.setUserProperty("DRIVER_STATUS", ((Optional<?>) value).map(String::valueOf).orElse(null));
        }
    }
}
