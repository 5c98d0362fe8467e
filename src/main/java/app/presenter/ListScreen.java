/*
 * Screen action that ties a DriverSession to its lifecycle: the session is started once the base
 * class has handled onStart, and stopped after the base onEnter.
 */
package app.presenter;

import app.core.AppContext;
import java.util.List;
import app.dispatch3.ListAction;
import driver.DriverSession;

public final class ListScreen extends ListAction {

    public final DriverSession listState = new DriverSession(this);

    public ListScreen(AppContext appContext, List supportedEvents) {
        super(appContext, supportedEvents);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.listState.start();
    }

    @Override
    public final void onEnter() {
        super.onEnter();
        this.listState.stop();
    }

}
