package app.info;

import app.infoview.InfoScreenState;
import controller.Event;
import java.util.Collections;
import screens.BaseHandler;
import state.ScreenState;
import streams.EventStream;

/**
 * The controller of an info screen: it shows a message and a list and sends no events; kind says
 * which info screen it is.
 */
public final class InfoHandler extends BaseHandler {
    public final int infoKind;

    public InfoHandler(events.Config config, int infoKind) {
        super(config);
        this.infoKind = infoKind;
    }

    @Override
    public EventStream buildStateMachine() {
        return EventStream.fromList(Collections.emptyList());
    }

    @Override
    public ScreenState createState() {
        return new InfoScreenState(this);
    }

    @Override
    public void handleEvent(Event event) {
    }
}
