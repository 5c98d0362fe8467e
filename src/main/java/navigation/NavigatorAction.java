package navigation;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import driverrouting.ActivityRouter;
import java.util.function.Consumer;

/**
 * Opens a screen as an activity for the request code it is handed, by kind: 1 the recent order
 * (a job of the driver's recent jobs list).
 */
public final class NavigatorAction implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public NavigatorAction(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        switch (kind) {
            case 1:
                ((ActivityRouter) (Object) owner.router).open(DriverRecentOrderActivity.class, (Integer) requestCode, Transition.RIGHT_TO_LEFT);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
