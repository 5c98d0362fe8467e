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
public class ListAction extends MainPresenter {
    public final List supportedEvents;
    /** Where the entries come from, and whether the list is shown as a bottom sheet; null and false unless given. */
    public app.lists.ListSource source;
    public boolean bottomSheet;
    /** The cards the list shows, and the owners selected (none: no selection). */
    public repositories.CardRepository repository;
    public List selectedIds = new java.util.ArrayList();

    public ListAction(AppContext context, List supportedEvents) {
        super(context);
        this.supportedEvents = supportedEvents;
    }

    /** A list over the source, relaying none of its events. */
    public ListAction(AppContext context, app.lists.ListSource source, boolean bottomSheet) {
        this(context, new java.util.ArrayList());
        this.source = source;
        this.bottomSheet = bottomSheet;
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
