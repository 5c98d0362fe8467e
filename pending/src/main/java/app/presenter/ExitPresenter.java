package app.presenter;

import app.binding.ScreenPresenter;
import app.controller.ViewController;
import app.core.AppContext;
import app.dispatch4.TaskDispatcher;
import app.driver.ui2.DriverBaseState;
import app.ui.event.BackAction;
import app.ui.event.BackEvent;
import app.view.Config;
import app.view.Event;
import app.wiring2.AppComponent;
import com.google.firebase.messaging.p_2;

public final class ExitPresenter extends BasePresenter {
    public p_2 session;

    @Override
    public final void handleEvent(Event event) {
        BackEvent backEvent = (BackEvent) event;
        // Only EXIT closes the screen. Every other BackAction is ignored.
        if (backEvent.action == BackAction.EXIT) {
            finish();
        }
    }

    @Override
    public final void attachComponent(AppComponent appComponent) {
        this.session = appComponent.messagingClient();
    }

    @Override
    public final ViewController createView(Config config) {
        // The view is cast to DriverBaseState, so config 11 must produce that state type.
        ScreenPresenter screen = new ScreenPresenter(config, 11);
        DriverBaseState state = (DriverBaseState) screen.view;
        state.navigationIcon.set(screen.icons.get("ARROW_LEFT"));
        state.primaryPanel.set(screen.resources().exitPrimaryText());
        state.secondaryPanel.set(screen.resources().exitSecondaryText());
        // Each panel gets its own TaskDispatcher instance rather than one shared listener.
        state.statusView.setListener(new TaskDispatcher(13));
        state.summaryView.setListener(new TaskDispatcher(13));
        return screen;
    }

    public ExitPresenter(AppContext context) {
        super(context);
    }
}
