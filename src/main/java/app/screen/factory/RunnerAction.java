package app.screen.factory;

import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import driverrouting.ActivityRouter;
import java.util.function.Consumer;
import navigation.Transition;

/**
 * Opens a screen as an activity for the request code it is given, when no node host shows it:
 * kind 0 the driver's credit information (the job board's add-credit), coming up from the bottom.
 */
public final class RunnerAction implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public RunnerAction(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((ActivityRouter) owner.router).open(DriverCreditInfoActivity.class, (Integer) requestCode, Transition.FROM_BOTTOM);
    }
}
