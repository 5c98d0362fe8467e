/*
 * Drives an exit screen. createView fills a DriverBaseState with a left-arrow back icon and two
 * texts from the resource component, and gives both action lists a TaskDispatcher of kind 13.
 * handleEvent closes the presenter on an EXIT back action. The session field is assigned in the
 * constructor and again in inject, so whichever runs last decides the value.
 */
package app.presenter;

import app.binding.ScreenPresenter;
import app.core.AppContext;
import app.dispatch4.TaskDispatcher;
import app.driver.ui2.DriverBaseState;
import app.ui.event.BackAction;
import app.ui.event.BackEvent;
import app.config.Config;
import common.BaseEvent;
import app.wiring2.AppComponent;
import com.google.firebase.messaging.p_2;

public final class ExitPresenter extends BasePresenter {
    public p_2 session;

    @Override
    public final void handleEvent(BaseEvent event) {
        // Any event that is not a BackEvent fails this cast with ClassCastException, and back
        // actions other than EXIT are ignored.
        BackEvent backEvent = (BackEvent) event;
        if (backEvent.action == BackAction.EXIT) {
            close();
        }
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // This replaces the session the constructor stored.
        this.session = appComponent.createMessagingService();
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        ScreenPresenter screen = new ScreenPresenter(config, 11);
        DriverBaseState state = (DriverBaseState) screen.state();
        state.backButton.setValue(screen.iconLoader.load("ARROW_LEFT"));
        state.mainPlanTitle.setValue(screen.getComponent().exitPrimaryText());
        state.mainPlanDays.setValue(screen.getComponent().exitSecondaryText());
        state.extraPlanActions.setListener(new TaskDispatcher(13));
        state.mainPlanActions.setListener(new TaskDispatcher(13));
        return screen;
    }

    public ExitPresenter(AppContext context) {
        super(context);
        // Its screen supplier (MainScreenSupplier kind 6) reads the session's streams right away.
        this.session = session().vehicleStream.createMessagingService();
    }
}
