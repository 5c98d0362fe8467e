package screens;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;
import driverrouting.ActivityRouter;
import navigation.Transition;
import routing.Router;

import java.util.function.Consumer;

/**
 * Opens one of the payment screen's dialogs as an activity for the Integer request code it is
 * given, on owner.router (an ActivityRouter): kind 1 the change handed to the passenger, 2 the
 * payment issue report, any other kind the amount editor.
 */
public final class ResultReader implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public ResultReader(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        int code = (Integer) requestCode;
        ActivityRouter router = (ActivityRouter) ((Router) owner.router);
        switch (kind) {
            case 1:
                router.open(DriverPaymentChangeActivity.class, code, Transition.FROM_BOTTOM);
                break;
            case 2:
                router.open(DriverReportUnpaidActivity.class, code, Transition.FROM_BOTTOM);
                break;
            default:
                router.open(DriverEnterAmountActivity.class, code, Transition.FROM_BOTTOM);
                break;
        }
    }
}
