package app.screens;

import app.binding.ViewBinding;
import app.info.InfoView;
import app.ui.Config;

/**
 * A view binding of a screen with a toolbar, its view chosen by kind: 7 an info screen, 0 a web
 * page.
 */
public final class ToolbarBinding extends ViewBinding {
    public ToolbarBinding(Config config, int kind) {
        super(config, kind);
    }

    @Override
    public Object createState() {
        switch (kind) {
            case 7:
                return new InfoView();
            case 0:
                return new WebScreenView();
        }
        return null;
    }

    /** An info screen's toolbar tap leaves it. */
    @Override
    public io.reactivex.rxjava3.core.ObservableSource<?> createEventStream() {
        return kind == 7 ? ((InfoView) state()).toolbar.clicks.map(tap -> new app.webevents.InfoEvent(app.webevents.InfoEventType.EXIT, null)) : super.createEventStream();
    }

    /** A web page's OPEN_URL (an app.events.UrlEvent) shows the page at its address; SHOW_IMAGE the image it is given. */
    @Override
    public void handleEvent(common.BaseEvent event) {
        if (kind == 0 && event.action == app.screen.factory.WebAction.OPEN_URL) {
            ((WebScreenView) state()).page.setValue(event.payload);
        } else if (kind == 7 && event.action == app.commands.ImageEvent.SHOW_IMAGE) {
            ((InfoView) state()).image.setValue(event.payload);
        }
    }
}
