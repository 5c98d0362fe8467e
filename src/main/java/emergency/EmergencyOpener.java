package emergency;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.android.presentation.EmergencyActivity;
import driverrouting.ActivityRouter;
import java.util.function.Consumer;
import java.util.function.Supplier;
import navigation.Transition;

/**
 * Opens the emergency screen (the home screen's SOS): as the supplier it builds the screen's node,
 * as the opener it starts EmergencyActivity for the node's request code.
 */
public final class EmergencyOpener implements Supplier, Consumer {
    public final ScreenContext owner;

    public EmergencyOpener(ScreenContext owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new EmergencyPresenter(owner.appContext);
    }

    @Override
    public void accept(Object requestCode) {
        ((ActivityRouter) owner.router).open(EmergencyActivity.class, (Integer) requestCode, Transition.FROM_BOTTOM);
    }
}
