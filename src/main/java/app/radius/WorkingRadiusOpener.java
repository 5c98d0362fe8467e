package app.radius;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import driverrouting.ActivityRouter;
import java.util.function.Consumer;
import java.util.function.Supplier;
import navigation.Transition;

/**
 * Opens the working radius screen (the home screen's radius button): as the supplier it builds the
 * screen's node, as the opener it starts DriverWorkingRadiusActivity for the node's request code,
 * so factory.open(presenter, opener, opener) shows it.
 */
public final class WorkingRadiusOpener implements Supplier, Consumer {
    public final ScreenContext owner;

    public WorkingRadiusOpener(ScreenContext owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        WorkingRadiusNode node = new WorkingRadiusNode(owner.appContext);
        node.transition = Transition.FROM_BOTTOM;
        return node;
    }

    @Override
    public void accept(Object requestCode) {
        ((ActivityRouter) owner.router).open(DriverWorkingRadiusActivity.class, (Integer) requestCode, Transition.FROM_BOTTOM);
    }
}
