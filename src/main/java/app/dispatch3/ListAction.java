package app.dispatch3;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import common.BaseEvent;
import java.util.List;
import presenter.MainPresenter;

/**
 * A list screen over the driver's main screen: the events it supports go back to its view as
 * commands with their payloads; other events are left alone. onEnter is told each time the
 * screen is entered.
 */
public abstract class ListAction extends MainPresenter {
    public final List supportedEvents;

    protected ListAction(AppContext context, List supportedEvents) {
        super(context);
        this.supportedEvents = supportedEvents;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new Dispatcher(config) {
        };
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (supportedEvents.contains(event.action)) {
            postCommandWithData(event.action, event.payload);
        }
    }

    public void onEnter() {
    }
}
