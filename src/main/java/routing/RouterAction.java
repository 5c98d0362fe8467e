package routing;

import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import driverrouting.ActivityRouter;
import java.util.function.Consumer;
import navigation.Transition;

/**
 * Starts a dialog's activity for a result with the request code it is given, by kind: 23 the time
 * input, through the router (an ActivityRouter).
 */
public final class RouterAction implements Consumer {
    public final Router router;
    public final int kind;

    public RouterAction(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 23) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((ActivityRouter) router).open(DriverTimeInputActivity.class, (Integer) requestCode, Transition.RIGHT_TO_LEFT);
    }
}
