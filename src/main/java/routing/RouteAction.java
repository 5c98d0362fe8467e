package routing;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.driver.view.SelectItemActivity;
import driverrouting.ActivityRouter;
import navigation.Transition;

import java.util.function.Consumer;

/**
 * Opens the navigation-app screen as an activity for the Integer request code it is given, on
 * owner.router (an ActivityRouter); kind 17 is the settings entry's picker.
 */
public final class RouteAction implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public RouteAction(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        ((ActivityRouter) ((Router) owner.router)).open(SelectItemActivity.class, (Integer) requestCode, Transition.RIGHT_TO_LEFT);
    }
}
