package screens;

import app.base.BaseController;
import common.BaseEvent;
import controller.Event;
import io.reactivex.rxjava3.core.ObservableSource;
import state.ScreenState;
import streams.EventStream;

/**
 * A screen controller whose events come from a state machine it builds over its state, and which
 * applies the presenter's commands as Events.
 */
public abstract class BaseHandler extends BaseController {

    protected BaseHandler(events.Config config) {
        super(config, 0);
    }

    /** The stream of the events the screen sends, built over its state. */
    public abstract EventStream buildStateMachine();

    @Override
    public abstract ScreenState createState();

    public abstract void handleEvent(Event event);

    @Override
    public final ObservableSource<?> createEventStream() {
        return buildStateMachine();
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        handleEvent((Event) event);
    }
}
